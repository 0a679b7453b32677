/*
 * Shows an array of training titles in a ListView, one row per string. getView inflates a row and
 * caches its views only when none is recycled. It then writes the title, stripes the row by
 * position and animates it in or out depending on whether the position rose or fell since the last
 * call.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlator.myoffice.R;

public class TrainingAdapter extends BaseAdapter{

    Context context;
    String[] trainingTitles;

    public TrainingAdapter(androidx.fragment.app.FragmentActivity context, String[] trainingTitles) {
        this.context = context;
        this.trainingTitles = trainingTitles;
    }

    @Override
    public int getCount()
    {
        return trainingTitles.length;
    }

    /**
     * No item object is exposed: getItem always returns null and getItemId always returns 0, so
     * callers get nothing row-specific from either method.
     */
    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    Animation animation = null;
    /**
     * Last position passed to getView. It starts at 0.
     */
    int lastPosition = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        TrainingViewHolder viewHolder;
        // Only a fresh row is inflated and searched for its views. A recycled row yields its
        // holder from the tag.
        if (convertView == null) {
            viewHolder = new TrainingViewHolder();
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.item_training, parent,false);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.training_item);
            viewHolder.imageView = (ImageView)convertView.findViewById(R.id.training_image);
            convertView.setTag(viewHolder);
        } else{
            viewHolder = (TrainingViewHolder) convertView.getTag();
        }

        // Reset on each call, since a recycled row may carry the other colour.
        convertView.setBackgroundResource((position % 2 == 0)? R.color.table_even_row_bg: R.color.table_odd_row_bg);
        viewHolder.titleView.setText(trainingTitles[position]);
        // Moving forward or staying put, such as 7 after 6 or 6 again, loads the slide-in
        // animation. Moving back loads the slide-out animation.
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
     * Caches the row's title and image views and is kept as the row's tag.
     */
    public static class TrainingViewHolder
    {
        public TextView titleView;
        public ImageView imageView;

    }
}
