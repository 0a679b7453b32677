/*
 * Supplies rows for a ListView of FtdPerformer entries, reusing row views through a RowViewHolder
 * kept in each view's tag. getView colours rows by even or odd position, fills region, cluster,
 * premium and nop text, and picks which name goes into the sub-region column from the type string.
 * Each row also gets a slide animation whose direction depends on whether its position is at or
 * after the last one drawn, tracked in fields that persist across getView calls.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlator.myoffice.R;

import app.model.FtdPerformer;

import java.util.ArrayList;

/**
 * Lists top performers with alternating row colours; the sub-region column depends on the report type.
 */
public class TopPerformerAdapter extends BaseAdapter {


    Context context;
    ArrayList<FtdPerformer> items;
    String  type, level;



    /**
     * level and type must be non-null because getView calls equalsIgnoreCase on them; the activity
     * is kept as the Context for inflating rows and loading animations.
     */
    public TopPerformerAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<FtdPerformer> items,String level, String type) {
        this.type = type;
        this.level = level;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Both return the position itself; getView reads the row data from items by index instead.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RowViewHolder holder;

        // Only a fresh row is inflated and has its views looked up; a recycled row gets its holder
        // back from the tag, avoiding repeated findViewById calls.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_top_performer_zone_region_list_view, parent, false);

            // create viewholder object for list_row
            holder = new RowViewHolder();


            holder.regionName = (TextView) convertView.findViewById(R.id.region_name);
            holder.clusterName = (TextView) convertView.findViewById(R.id.cluster_name);
            holder.subRegionName = (TextView) convertView.findViewById(R.id.sub_region_name);
            holder.premiumAmount = (TextView) convertView.findViewById(R.id.premium_amount);
            holder.nopNumber = (TextView) convertView.findViewById(R.id.nop_number);

            // store the viewholder with the view.
            convertView.setTag(holder);
        } else {
            // Recycle existing view
            holder = (RowViewHolder) convertView.getTag();
        }

        // The background is set on every call because a recycled view may come from a row of the
        // other parity; position 0 is even, 1 odd.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.color.table_even_row_bg);
        } else {
            convertView.setBackgroundResource(R.color.table_odd_row_bg);
        }

        holder.regionName.setText(items.get(position).getRegionName());
        holder.clusterName.setText(items.get(position).getClusterName());

        if(level.equalsIgnoreCase("Sub-Region"))
            holder.clusterName.setText(items.get(position).getClusterName());

        // Each group accepts four type spellings: the base name, a -CL suffix, a CEO- prefix, and
        // both; e.g. CEO-TP-SO-CL shows getSoName(). If type matches no group, this call does not
        // write the column.
        if (type.equalsIgnoreCase("TP-AH") || type.equalsIgnoreCase("TP-AH-CL") || type.equalsIgnoreCase("CEO-TP-AH") || type.equalsIgnoreCase("CEO-TP-AH-CL"))
            holder.subRegionName.setText(items.get(position).getAhName());

        if (type.equalsIgnoreCase("TP-Branch") || type.equalsIgnoreCase("TP-Branch-CL") || type.equalsIgnoreCase("CEO-TP-Branch") || type.equalsIgnoreCase("CEO-TP-Branch-CL"))
            holder.subRegionName.setText(items.get(position).getBranchName());

        if (type.equalsIgnoreCase("TP-SO") || type.equalsIgnoreCase("TP-SO-CL") || type.equalsIgnoreCase("CEO-TP-SO") || type.equalsIgnoreCase("CEO-TP-SO-CL"))
            holder.subRegionName.setText(items.get(position).getSoName());

        if (type.equalsIgnoreCase("TP-LH") || type.equalsIgnoreCase("TP-LH-CL") || type.equalsIgnoreCase("CEO-TP-LH") || type.equalsIgnoreCase("CEO-TP-LH-CL"))
            holder.subRegionName.setText(items.get(position).getLhName());

        holder.premiumAmount.setText(items.get(position).getPremiumAmount());
        holder.nopNumber.setText(items.get(position).getNop());

        // Moving down shows positions at or past lastPosition and slides them in; going back up,
        // e.g. from 10 to 9, uses push_left_out instead.
        animation = AnimationUtils.loadAnimation(context, (position >= lastPosition) ? R.anim.push_left_in : R.anim.push_left_out);
        convertView.startAnimation(animation);
        animation = null;
        lastPosition = position;

        return convertView;
    }

    /**
     * Kept between getView calls; lastPosition starts at 0, so the first rows drawn all animate
     * in.
     */
    Animation animation = null;
    int lastPosition = 0;

    /**
     * Holds a row's text views so recycled rows skip the lookups; it is stored as the row view's
     * tag.
     */
    public static class RowViewHolder {

        public TextView regionName;
        public TextView subRegionName;
        public TextView clusterName;
        public TextView premiumAmount;
        public TextView nopNumber;
    }

}
