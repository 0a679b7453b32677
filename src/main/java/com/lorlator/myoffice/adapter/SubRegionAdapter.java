/*
 * Feeds BusinessFigure records into a RecyclerView as table rows of zone name, premium amount and
 * count, plus a cluster name when regionType is Sub-Region. regionType, compared ignoring case,
 * picks the row layout in onCreateViewHolder and which views the holder looks up, so it must be
 * Zone, Region or Sub-Region. Each bind also colors the row by parity and animates it in a
 * direction set by the previously bound position.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BusinessFigure;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

public class SubRegionAdapter extends RecyclerView.Adapter<SubRegionAdapter.SubRegionViewHolder> {
    ArrayList<BusinessFigure> items;
    String regionType;
    Context context;
    Animation animation = null;
    /**
     * Last bound position, compared on the next bind to choose the animation direction.
     */
    int position = 0;

    public SubRegionAdapter(final androidx.fragment.app.FragmentActivity context, ArrayList<BusinessFigure> items, String regionType)
    {
        this.regionType = regionType;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(SubRegionViewHolder holder, int position)
    {
        holder.nameView.setText(this.items.get(position).getZoneName());
        // clusterView is looked up only for Sub-Region, so for other types it stays null and is
        // skipped here.
        if (this.regionType.equalsIgnoreCase("Sub-Region")) {
            holder.clusterView.setText(this.items.get(position).getClusterName());
        }
        holder.premiumView.setText(this.items.get(position).getPremiumAmount());
        holder.nopView.setText(items.get(position).getNopNumber());

        if(position%2==0){
            holder.itemView.setBackgroundResource(R.color.table_even_row_bg);
        }
        else{
            holder.itemView.setBackgroundResource(R.color.table_odd_row_bg);
        }

        // Binding at or past the last bound position slides in, otherwise slides out; e.g. after
        // binding 5, binding 6 uses push_left_in and binding 4 uses push_left_out.
        if(position >= this.position) {
            animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in);
        } else{
            animation= AnimationUtils.loadAnimation(context,R.anim.push_left_out);
        }
        holder.itemView.startAnimation(animation);
        animation= null;
        // Recorded after the animation starts so the next bind compares against this row.
        this.position = position;
    }

    @Override
    public SubRegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = null;
        // Zone and Region share one layout; any other value leaves itemView null, which the
        // RecyclerView.ViewHolder constructor rejects with an exception.
        if (this.regionType.equalsIgnoreCase("Zone") || this.regionType.equalsIgnoreCase("Region") ) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zone_region_list_view, parent, false);
        }
        if (this.regionType.equalsIgnoreCase("Sub-Region")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_region_list_view, parent, false);
        }
        return new SubRegionViewHolder(itemView);
    }

    public class SubRegionViewHolder extends RecyclerView.ViewHolder
    {
        protected TextView nameView;
        protected TextView clusterView;
        protected TextView premiumView;
        protected TextView nopView;

        public SubRegionViewHolder(View itemView)
        {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.zone_name);
            // Matches the layout choice: only the Sub-Region layout is looked up for a cluster
            // field.
            if (regionType.equalsIgnoreCase("Sub-Region")) {
                this.clusterView = (TextView) itemView.findViewById(R.id.cluster_name);
            }
            this.premiumView = (TextView) itemView.findViewById(R.id.premium_amount);
            this.nopView = (TextView) itemView.findViewById(R.id.nop_number);
        }
    }
}
