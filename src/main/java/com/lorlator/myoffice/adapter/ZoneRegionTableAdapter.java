package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.model.MtdPerformer;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

/**
 * Fills a ListView table with MtdPerformer records, one row per record, and reuses rows through a
 * holder kept as each view's tag. getView inflates the row and finds its five cells only when no
 * recycled view is passed in. It then writes the region, the cluster, a name picked by the
 * category level, the premium and the NOP. Rows are coloured by position parity and slide in or
 * out depending on whether the position moved forward or back since the previous call.
 */
public class ZoneRegionTableAdapter extends BaseAdapter
{
    Context context;
    ArrayList<MtdPerformer> items;
    /**
     * Picks which of four name fields fills the sub-region column. getView compares it, ignoring
     * case, against four groups of values.
     */
    String categoryLevel;
    /**
     * getView only compares this against "Sub-Region".
     */
    String dataType;

    public ZoneRegionTableAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<MtdPerformer> items, String dataType, String categoryLevel)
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
        // Returns the position, boxed, not the MtdPerformer at that position.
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
        ZoneRegionTableViewHolder viewHolder;
        // A fresh row is inflated and its cells are looked up once. A recycled row hands back its
        // holder from the tag.
        if (convertView == null) {
            viewHolder = new ZoneRegionTableViewHolder();
            LayoutInflater mInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.item_top_performer_zone_region_list_view, parent,false);
            viewHolder.regionNameView = (TextView) convertView.findViewById(R.id.region_name);
            viewHolder.clusterNameView = (TextView) convertView.findViewById(R.id.cluster_name);
            viewHolder.subRegionNameView = (TextView) convertView.findViewById(R.id.sub_region_name);
            viewHolder.premiumView = (TextView) convertView.findViewById(R.id.premium_amount);
            viewHolder.nopView = (TextView)convertView.findViewById(R.id.nop_number);
            convertView.setTag(viewHolder);
        } else{
            viewHolder = (ZoneRegionTableViewHolder) convertView.getTag();
        }
        // Applied on every call because a recycled view may have held a row of the other parity;
        // for example, position 1 gets the odd-row colour.
        convertView.setBackgroundResource((position % 2 == 0)? R.color.table_even_row_bg: R.color.table_odd_row_bg);
        viewHolder.regionNameView.setText(items.get(position).getRegionName());
        viewHolder.clusterNameView.setText(items.get(position).getClusterName());
        if(dataType.equalsIgnoreCase("Sub-Region"))
        {
            viewHolder.clusterNameView.setText(items.get(position).getClusterName());
        }
        // Each group accepts a base value, its -CL form, and both of those with a CEO- prefix, so
        // "tp-branch-cl" matches the branch group. No value appears in two groups, so at most one
        // branch runs. If none runs, the sub-region cell keeps the text the view already held.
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
        // A position at or beyond the previous one slides in, such as 9 after 8. A smaller
        // position slides out, such as 2 after 8.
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
     * Caches a row's five cells so recycled views need no findViewById calls. It is attached to
     * the row as its tag.
     */
    public static class ZoneRegionTableViewHolder
    {
        public TextView regionNameView;
        public TextView clusterNameView;
        public TextView subRegionNameView;
        public TextView premiumView;
        private TextView nopView;
    }
}
