/*
 * Fills a ListView table with YtdPerformer records, one row per record, using the convertView and
 * tag holder pattern. getView inflates a row and caches its five text cells only when no recycled
 * view is passed in. It then sets the region, the cluster, a name column chosen by the category
 * level, the premium and the NOP. Rows are striped by position and slide in or out depending on
 * whether the position moved forward or back since the previous call.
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

import app.model.YtdPerformer;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

public class SubRegionTableAdapter extends BaseAdapter
{
    Context context;
    ArrayList<YtdPerformer> items;
    /**
     * Chooses which name field fills the sub-region column. getView matches it, ignoring case,
     * against four groups of values.
     */
    String categoryLevel;
    /**
     * getView only compares this against "Sub-Region".
     */
    String dataType;

    public SubRegionTableAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<YtdPerformer> items, String dataType, String categoryLevel)
    {
        this.categoryLevel = categoryLevel;
        this.dataType = dataType;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position itself, boxed, not the record at that position.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    Animation animation = null;
    /**
     * Position handled by the previous getView call. It starts at 0, so the first row slides in.
     */
    int lastPosition = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        SubRegionTableViewHolder viewHolder;
        // Inflation and view lookups happen only for a fresh row. A recycled row returns its
        // holder through its tag.
        if (convertView == null) {
            viewHolder = new SubRegionTableViewHolder();
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.item_top_performer_zone_region_list_view, parent,false);
            viewHolder.regionNameView = (TextView) convertView.findViewById(R.id.region_name);
            viewHolder.clusterNameView = (TextView) convertView.findViewById(R.id.cluster_name);
            viewHolder.subRegionNameView = (TextView) convertView.findViewById(R.id.sub_region_name);
            viewHolder.premiumView = (TextView) convertView.findViewById(R.id.premium_amount);
            viewHolder.nopView = (TextView)convertView.findViewById(R.id.nop_number);
            convertView.setTag(viewHolder);
        } else{
            viewHolder = (SubRegionTableViewHolder) convertView.getTag();
        }
        // Set on every call, because a recycled view may come from a row of the other parity.
        convertView.setBackgroundResource((position % 2 == 0)? R.color.table_even_row_bg: R.color.table_odd_row_bg);

        viewHolder.regionNameView.setText(items.get(position).getRegionName());
        viewHolder.clusterNameView.setText(items.get(position).getClusterName());
        if(dataType.equalsIgnoreCase("Sub-Region"))
        {
            viewHolder.clusterNameView.setText(items.get(position).getClusterName());
        }
        // Each group accepts a base value, its -CL form, and both of those with a CEO- prefix; for
        // example, "ceo-tp-ah-cl" matches this group. The groups share no value, so at most one of
        // them sets the sub-region column. When none matches, the column keeps whatever text the
        // view already had.
        if(categoryLevel.equalsIgnoreCase("TP-AH") || categoryLevel.equalsIgnoreCase("TP-AH-CL")
                || categoryLevel.equalsIgnoreCase("CEO-TP-AH")
                || categoryLevel.equalsIgnoreCase("CEO-TP-AH-CL"))
        {
            viewHolder.subRegionNameView.setText(items.get(position).getAhName());
        }
        if(categoryLevel.equalsIgnoreCase("TP-Branch") || categoryLevel.equalsIgnoreCase("TP-Branch-CL")
                || categoryLevel.equalsIgnoreCase("CEO-TP-Branch")
                || categoryLevel.equalsIgnoreCase("CEO-TP-Branch-CL"))
        {
            viewHolder.subRegionNameView.setText(items.get(position).getBranchName());
        }
        if(categoryLevel.equalsIgnoreCase("TP-SO") || categoryLevel.equalsIgnoreCase("TP-SO-CL")
                || categoryLevel.equalsIgnoreCase("CEO-TP-SO")
                || categoryLevel.equalsIgnoreCase("CEO-TP-SO-CL"))
        {
            viewHolder.subRegionNameView.setText(items.get(position).getSoName());
        }

        if(categoryLevel.equalsIgnoreCase("TP-LH") || categoryLevel.equalsIgnoreCase("TP-LH-CL")
                || categoryLevel.equalsIgnoreCase("CEO-TP-LH")
                || categoryLevel.equalsIgnoreCase("CEO-TP-LH-CL"))
        {
            viewHolder.subRegionNameView.setText(items.get(position).getLhName());
        }
        viewHolder.premiumView.setText(items.get(position).getPremium());
        viewHolder.nopView.setText(items.get(position).getNop());
        // A position at or above the previous one slides in, such as 5 after 4. A lower position
        // slides out, such as 3 after 4.
        if (position >= lastPosition) {
            animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in);
        } else {
            animation = AnimationUtils.loadAnimation(context, R.anim.push_left_out);
        }
        convertView.startAnimation(animation);
        animation = null;
        lastPosition = position;
        return convertView;
    }

    /**
     * Holds the row's cells so that recycled views skip findViewById. It is stored as the row's
     * tag.
     */
    public static class SubRegionTableViewHolder
    {
        public TextView regionNameView;
        public TextView clusterNameView;
        public TextView subRegionNameView;
        public TextView premiumView;
        private TextView nopView;
    }
}
