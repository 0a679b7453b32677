/*
 * Binds a list of AreaMetric records to the rows of a RecyclerView table, one record per row.
 * onCreateViewHolder inflates the row layout, and the holder looks up its five text cells once.
 * onBindViewHolder then fills those cells from the record at that position, using the type passed
 * in to decide what goes in the first two columns. It also stripes each row by position and slides
 * it in or out depending on the scroll direction.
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

import app.model.AreaMetric;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

public class BcgZoneTableAdapter extends RecyclerView.Adapter<BcgZoneTableAdapter.BcgZoneViewHolder>
{
    Context context;
    ArrayList<AreaMetric> items;
    /**
     * Decides what the first two columns show. onBindViewHolder compares it, ignoring case,
     * against a single fixed value.
     */
    String type;
    public BcgZoneTableAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<AreaMetric> items, String type)
    {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }
    Animation animation = null;
    /**
     * Position of the row bound just before this one, compared with the next bound position to
     * pick the slide direction. It starts at 0, so the first row bound always slides in.
     */
    int lastPosition = 0;
    @Override
    public void onBindViewHolder(BcgZoneViewHolder viewHolder, int position)
    {
        // In summary mode the zone column shows the zone summary and the due-month column shows
        // the zone. Every other type shows the zone and the due month.
        if(type.equalsIgnoreCase("BCG-SUMMERY"))
        {
            viewHolder.zoneView.setText(items.get(position).getZoneSummary());
            viewHolder.dueMonthView.setText(items.get(position).getZone());
        }
        else
        {
            viewHolder.zoneView.setText(items.get(position).getZone());
            viewHolder.dueMonthView.setText(items.get(position).getDueMonth());
        }

        viewHolder.premiumView.setText(items.get(position).getPremium());
        viewHolder.adjustmentView.setText(items.get(position).getAdjustment());
        // The percentage gets a trailing " % ", so 12.5 is shown as "12.5 % ".
        viewHolder.percentageView.setText(items.get(position).getPercentage() + " % ");
        // Even positions get the even-row colour and odd positions the odd-row colour, so rows 0,
        // 1 and 2 alternate. The colour is set on every bind because a recycled holder may last
        // have shown a row of the other parity.
        viewHolder.itemView.setBackgroundResource((position % 2 == 0)? R.color.table_even_row_bg: R.color.table_odd_row_bg);
        // Binding a position at or after the previous one, such as 4 after 3, loads the slide-in
        // animation. A lower position, such as 3 after 4, loads the slide-out animation.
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
    public BcgZoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bcg_zone_table, parent, false);
        return new BcgZoneViewHolder(itemView);
    }

    /**
     * Looks up the five cells of an inflated row once, so binding does not search the view tree
     * again.
     */
    public static class BcgZoneViewHolder extends RecyclerView.ViewHolder
    {
        protected TextView zoneView;
        protected TextView dueMonthView;
        protected TextView premiumView;
        protected TextView adjustmentView;
        protected TextView percentageView;

        public BcgZoneViewHolder(View itemView)
        {
            super(itemView);
            dueMonthView = itemView.findViewById(R.id.due_month);
            zoneView =  itemView.findViewById(R.id.zone);
            premiumView = itemView.findViewById(R.id.premium);
            adjustmentView = (TextView) itemView.findViewById(R.id.adjustment);
            percentageView = itemView.findViewById(R.id.percentage);
        }
    }
}
