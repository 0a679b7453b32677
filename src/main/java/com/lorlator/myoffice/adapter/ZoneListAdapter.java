/*
 * RecyclerView adapter listing ReportSummary rows for zone, region or sub-region screens.
 * layoutType, compared case-insensitively, picks the row layout and decides whether the cluster
 * view is looked up and filled. Each row shows a name, one amount and one count, with striped
 * backgrounds. A slide animation is chosen by scroll direction using lastPosition.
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

import app.model.ReportSummary;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

public class ZoneListAdapter extends RecyclerView.Adapter<ZoneListAdapter.ZoneViewHolder> {

    ArrayList<ReportSummary> zones;
    Animation animation = null;
    int lastPosition = 0;
    Context context;

    String layoutType;

    public ZoneListAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<ReportSummary> list, String layoutType) {
        this.layoutType = layoutType;
        this.context = context;
        this.zones = list;
    }

    @Override
    public int getItemCount() {
        return zones.size();
    }

    @Override
    public void onBindViewHolder(ZoneViewHolder holder, int position) {

        // The row's name text comes from getTType.
        holder.zoneName.setText(zones.get(position).getTType());

        if (layoutType.equalsIgnoreCase("Sub-Region")) {

            holder.clusterName.setText(zones.get(position).getAhThCluster());
        }

        // The checks run FTD, then MTD, then YTD, and each non-null value overwrites the one
        // before. The last non-null amount is shown, so with MTD and YTD both set, YTD wins. When
        // all three are null, the view keeps the text it already had.
        if (zones.get(position).getFtdAmount() != null)
            holder.premiumAmount.setText(zones.get(position).getFtdAmount());
        if (zones.get(position).getMtdAmount() != null)
            holder.premiumAmount.setText(zones.get(position).getMtdAmount());
        if (zones.get(position).getYtdAmount() != null)
            holder.premiumAmount.setText(zones.get(position).getYtdAmount());

        // The count follows the same order, so the last non-null of FTD, MTD and YTD is shown.
        if (zones.get(position).getFtdCount() != null)
            holder.nopNumber.setText(zones.get(position).getFtdCount());
        if (zones.get(position).getMtdCount() != null)
            holder.nopNumber.setText(zones.get(position).getMtdCount());
        if (zones.get(position).getYtdCount() != null)
            holder.nopNumber.setText(zones.get(position).getYtdCount());


        // Even positions get the even colour and odd positions the odd colour.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.table_even_row_bg);
        } else {
            holder.itemView.setBackgroundResource(R.color.table_odd_row_bg);
        }

        // Binding 7 after 6 slides in; binding 5 after 6 slides out. lastPosition then records 7
        // or 5 for the next bind.
        animation = position >= lastPosition ? AnimationUtils.loadAnimation(context, R.anim.push_left_in) : AnimationUtils.loadAnimation(context, R.anim.push_left_out);
        holder.itemView.startAnimation(animation);
        animation = null;
        lastPosition = position;

    }

    @Override
    public ZoneViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View viewItem = null;
        // Zone and Region share one row layout; Sub-Region has its own below.
        if (layoutType.equalsIgnoreCase("Zone") || layoutType.equalsIgnoreCase("Region")) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            viewItem = inflater.inflate(R.layout.item_collection_zone_list_view, viewGroup, false);
        }

        if (layoutType.equalsIgnoreCase("Sub-Region")) {

            LayoutInflater inflater1 = LayoutInflater.from(viewGroup.getContext());
            viewItem = inflater1.inflate(R.layout.item_collection_subregion_list_view, viewGroup, false);

        }
        return new ZoneViewHolder(viewItem);
    }

    public class ZoneViewHolder extends RecyclerView.ViewHolder {

        protected TextView zoneName;
        protected TextView premiumAmount;
        protected TextView nopNumber;

        protected TextView clusterName;


        public ZoneViewHolder(View itemView) {
            super(itemView);
            zoneName = (TextView) itemView.findViewById(R.id.zone_name);

            // clusterName is only looked up for Sub-Region, and it stays null otherwise. Binding
            // only touches it under the same check.
            if (layoutType.equalsIgnoreCase("Sub-Region")) {
                clusterName = (TextView) itemView.findViewById(R.id.cluster_name);
            }

            premiumAmount = (TextView) itemView.findViewById(R.id.premium_amount);
            nopNumber = (TextView) itemView.findViewById(R.id.nop_number);
        }
    }
}
