/*
 * Binds FtdRecord records to a RecyclerView table whose row layout depends on the type string. For
 * "Zone" or "Region", onCreateViewHolder inflates one layout; for "Sub-Region" it inflates another
 * that has a cluster cell. The inner view holder looks up the cluster cell only for "Sub-Region",
 * and onBindViewHolder fills it under the same test. Each bound row gets the zone name, premium
 * and NOP, an alternating background, and a slide-in or slide-out animation.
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

import app.model.FtdRecord;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

public class ZoneRegionRecyclerAdapter extends RecyclerView.Adapter<ZoneRegionRecyclerAdapter.ZoneRegionViewHolder>
{
    Context context;
    ArrayList<FtdRecord> items;
    /**
     * Compared ignoring case to choose both the row layout and whether the cluster cell exists.
     * Creating and binding a holder must both see the same value.
     */
    String type;
    public ZoneRegionRecyclerAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<FtdRecord> items, String type)
    {
        this.type = type;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }
    Animation animation = null;
    /**
     * Last bound position, starting at 0, which decides the next row's slide direction.
     */
    int lastPosition = 0;
    @Override
    public void onBindViewHolder(ZoneRegionViewHolder viewHolder, int position)
    {
        viewHolder.zoneNameView.setText(items.get(position).getZoneName());
        // clusterView is only looked up for this type, so this guard keeps other types from
        // touching a cell that was never found.
        if(type.equalsIgnoreCase("Sub-Region"))
        {
            viewHolder.clusterView.setText(items.get(position).getClusterName());
        }
        viewHolder.premiumView.setText(items.get(position).getPremium());
        viewHolder.nopView.setText(items.get(position).getNop());


        viewHolder.itemView.setBackgroundResource((position % 2 == 0)? R.color.table_even_row_bg: R.color.table_odd_row_bg);
        // For example, binding 8 after 7 loads push_left_in, and binding 6 after 7 loads
        // push_left_out.
        if (position >= lastPosition) {
            animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in);
        } else {
            animation = AnimationUtils.loadAnimation(context, R.anim.push_left_out);
        }
        viewHolder.itemView.startAnimation(animation);
        animation = null;
        lastPosition = position;
    }

    @Override
    public ZoneRegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        // Case is ignored, so "zone" and "REGION" both pick the zone and region layout.
        if(type.equalsIgnoreCase("Zone") || type.equalsIgnoreCase("Region"))
        {
            itemView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zone_region_list_view, parent, false);
        }
        if(type.equalsIgnoreCase("Sub-Region"))
        {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_region_list_view, parent, false);
        }
        return new ZoneRegionViewHolder(itemView);
    }

    /**
     * Declared as an inner class rather than a static one, so its constructor can read the
     * adapter's type.
     */
    public class ZoneRegionViewHolder extends RecyclerView.ViewHolder
    {
        protected TextView zoneNameView;
        protected TextView clusterView;
        protected TextView premiumView;
        protected TextView nopView;

        public ZoneRegionViewHolder(View itemView)
        {
            super(itemView);
            zoneNameView = itemView.findViewById(R.id.zone_name);
            if(type.equalsIgnoreCase("Sub-Region"))
            {
                clusterView = itemView.findViewById(R.id.cluster_name);
            }

            premiumView = itemView.findViewById(R.id.premium_amount);
            nopView = (TextView) itemView.findViewById(R.id.nop_number);
        }
    }
}
