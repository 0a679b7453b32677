/*
 * RecyclerView adapter that lists CollectionItem rows with name, amount and count. For the
 * "Sub-Region" layout type it also shows a cluster subtitle. layoutType, compared
 * case-insensitively, picks the row layout in onCreateViewHolder and decides whether the holder
 * looks up the subtitle view and whether binding fills it, so all three checks must agree. Rows
 * alternate even and odd background colours and slide in or out depending on scroll direction,
 * which is tracked through lastPosition.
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

import app.model.CollectionItem;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

public class CollectionItemAdapter extends RecyclerView.Adapter<CollectionItemAdapter.CollectionViewHolder> {

    ArrayList<CollectionItem> items;
    Animation animation = null;
    int lastPosition = 0;
    Context context;

    String layoutType;

    public CollectionItemAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<CollectionItem> items, String layoutType) {
        this.layoutType = layoutType;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CollectionViewHolder holder, int position) {

        holder.titleText.setText(items.get(position).getName());

        // subtitleText is only looked up for Sub-Region, so this guard mirrors the one in the
        // holder.
        if (layoutType.equalsIgnoreCase("Sub-Region")) {

            holder.subtitleText.setText(items.get(position).getCluster());
        }

        holder.amountText.setText(items.get(position).getAmount());
        holder.countText.setText(items.get(position).getCount());


        // Even positions (0, 2, 4) get the even colour and odd positions get the odd colour,
        // giving striped rows.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.table_even_row_bg);
        } else {
            holder.itemView.setBackgroundResource(R.color.table_odd_row_bg);
        }

        // Compares against the previously bound position. Binding 5 after 4 loads push_left_in,
        // and binding 3 after 4 loads push_left_out. The first bind at 0, with lastPosition 0,
        // counts as forward.
        animation = position >= lastPosition ? AnimationUtils.loadAnimation(context, R.anim.push_left_in) : AnimationUtils.loadAnimation(context, R.anim.push_left_out);
        holder.itemView.startAnimation(animation);
        animation = null;
        lastPosition = position;

    }

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View viewItem = null;
        if (layoutType.equalsIgnoreCase("Zone") || layoutType.equalsIgnoreCase("Region")) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            viewItem = inflater.inflate(R.layout.item_collection_zone_list_view, viewGroup, false);
        }

        // Sub-Region rows use the subregion layout, which is where the holder reads cluster_name.
        if (layoutType.equalsIgnoreCase("Sub-Region")) {

            LayoutInflater inflater1 = LayoutInflater.from(viewGroup.getContext());
            viewItem = inflater1.inflate(R.layout.item_collection_subregion_list_view, viewGroup, false);

        }
        return new CollectionViewHolder(viewItem);
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        protected TextView titleText;
        protected TextView amountText;
        protected TextView countText;
        protected TextView subtitleText;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.zone_name);
            // The holder is an inner class reading the adapter's layoutType, which the constructor
            // sets before any holder can be created.
            if (layoutType.equalsIgnoreCase("Sub-Region")) {

                subtitleText = (TextView) itemView.findViewById(R.id.cluster_name);
            }
            amountText = (TextView) itemView.findViewById(R.id.premium_amount);
            countText = (TextView) itemView.findViewById(R.id.nop_number);
        }
    }
}
