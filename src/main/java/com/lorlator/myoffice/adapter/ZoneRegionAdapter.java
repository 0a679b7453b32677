/*
 * Feeds MtdRecord entries into a RecyclerView as table rows of zone name, premium amount and
 * count, adding a cluster name when regionType is Sub-Region. The regionType string, matched
 * ignoring case, decides the row layout in onCreateViewHolder and the views the holder finds, so
 * only Zone, Region and Sub-Region are handled. Each bind shades the row by position parity and
 * plays a slide animation whose direction depends on the previously bound position.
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

import app.model.MtdRecord;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

public class ZoneRegionAdapter extends RecyclerView.Adapter<ZoneRegionAdapter.ZoneRegionViewHolder>
{
    ArrayList<MtdRecord> items;
    String regionType;
    Context context;
    Animation animation = null;
    /**
     * Position of the last bound row; the next bind compares against it to pick an animation.
     */
    int position = 0;

    public ZoneRegionAdapter(final androidx.fragment.app.FragmentActivity context, ArrayList<MtdRecord> items, String regionType)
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
    public void onBindViewHolder(ZoneRegionViewHolder holder, int position)
    {
        holder.nameView.setText(this.items.get(position).getZoneName());
        // Only Sub-Region holders look up clusterView, so other types leave it null and skip it
        // here.
        if (this.regionType.equalsIgnoreCase("Sub-Region")) {
            holder.clusterView.setText(this.items.get(position).getClusterName());
        }
        holder.premiumView.setText(this.items.get(position).getPremiumAmount());
        holder.nopView.setText(this.items.get(position).getNopNumber());

        if(position%2==0){
            holder.itemView.setBackgroundResource(R.color.table_even_row_bg);
        }
        else{
            holder.itemView.setBackgroundResource(R.color.table_odd_row_bg);
        }

        // Moving forward or staying put slides the row in, moving back slides it out; e.g. with 7
        // last bound, binding 8 loads push_left_in and binding 2 loads push_left_out.
        if(position >= this.position) {
            animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in);
        } else{
            animation= AnimationUtils.loadAnimation(context,R.anim.push_left_out);
        }
        holder.itemView.startAnimation(animation);
        animation= null;
        // Saved after starting the animation so the following bind measures direction from this
        // row.
        this.position = position;
    }

    @Override
    public ZoneRegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = null;
        // Zone and Region use the same layout; an unmatched regionType leaves itemView null, which
        // the RecyclerView.ViewHolder constructor throws on.
        if (this.regionType.equalsIgnoreCase("Zone") || this.regionType.equalsIgnoreCase("Region") ) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zone_region_list_view, parent, false);
        }
        if (this.regionType.equalsIgnoreCase("Sub-Region")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_region_list_view, parent, false);
        }
        return new ZoneRegionViewHolder(itemView);
    }

    public class ZoneRegionViewHolder extends RecyclerView.ViewHolder
    {
        protected TextView nameView;
        protected TextView clusterView;
        protected TextView premiumView;
        protected TextView nopView;

        public ZoneRegionViewHolder(View itemView)
        {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.zone_name);
            // Mirrors the layout choice, since only the Sub-Region layout is searched for a
            // cluster field.
            if (regionType.equalsIgnoreCase("Sub-Region")) {
                this.clusterView = (TextView) itemView.findViewById(R.id.cluster_name);
            }
            this.premiumView = (TextView) itemView.findViewById(R.id.premium_amount);
            this.nopView = (TextView) itemView.findViewById(R.id.nop_number);
        }
    }
}
