/*
 * Fills a ListView table with BusinessParameter records, one row per record, showing the parameter
 * name, target, achieved value, percentage and shortfall. getView inflates a row and caches its
 * five text cells in a holder only when no recycled view is passed in. It then writes the record's
 * values as the getters return them. Rows alternate colours by position, and no animation is
 * applied.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.model.BusinessParameter;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

public class VriddhiStatusAdapter extends BaseAdapter
{
    private ArrayList<BusinessParameter> items;
    private Context context;

    public VriddhiStatusAdapter(Context context, ArrayList<BusinessParameter> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount()
    {
        // The row count follows the list's current size, so the list must not be null.
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position boxed, not the BusinessParameter at that position.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        VriddhiStatusViewHolder viewHolder;
        // Recycled rows reuse the holder stored as their tag, which skips the inflate and the five
        // lookups.
        if (convertView == null) {
            viewHolder = new VriddhiStatusViewHolder();
            LayoutInflater mInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.item_vriddhi_status,parent,false);
            viewHolder.paramView = (TextView) convertView.findViewById(R.id.business_param_text);
            viewHolder.targetView = (TextView) convertView.findViewById(R.id.target_text);
            viewHolder.achievedView = (TextView) convertView.findViewById(R.id.achived_text);
            viewHolder.percentageView = (TextView)convertView.findViewById(R.id.percentage_achived_text);
            viewHolder.shortfallView = (TextView)convertView.findViewById(R.id.shortfall_for_vriddhi_text);
            convertView.setTag(viewHolder);
        } else{
            viewHolder = (VriddhiStatusViewHolder) convertView.getTag();
        }

        // For example, positions 0 and 2 get the even-row colour and positions 1 and 3 the odd-row
        // colour. The colour is set every time because a recycled row may carry the other one.
        convertView.setBackgroundResource((position % 2 == 0)? R.color.table_even_row_bg: R.color.table_odd_row_bg);

        viewHolder.paramView.setText(items.get(position).getParamName());
        viewHolder.targetView.setText(items.get(position).getTargetValue());
        viewHolder.achievedView.setText(items.get(position).getAchievedValue());
        viewHolder.percentageView.setText(items.get(position).getPercentage());
        viewHolder.shortfallView.setText(items.get(position).getShortfall());

        return convertView;
    }

    /**
     * Private holder for the five cells, set as the row's tag when the row is inflated.
     */
    private static class VriddhiStatusViewHolder
    {
        public TextView paramView;
        public TextView targetView;
        public TextView achievedView;
        public TextView percentageView;
        public TextView shortfallView;
    }
}
