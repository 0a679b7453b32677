/*
 * ListView adapter showing one row per CallRecord, with its call type, type, status, created date
 * and closed date, in alternating background colours. A holder is created and tagged only when a
 * new row is inflated, and recycled rows get it back from the tag. getItem and getItemId return
 * the position.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.model.CallRecord;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

public class ServiceTrackerAdapter extends BaseAdapter {

    /**
     * Holds the five text views of one row so that binding skips findViewById.
     */
    public static class ServiceTrackerViewHolder {

        public TextView callTypeText;
        public TextView typeText;
        public TextView statusText;
        public TextView createdDateText;
        public TextView closedDateText;

    }

    androidx.fragment.app.FragmentActivity context;

    ArrayList<CallRecord> tickets;

    public ServiceTrackerAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<CallRecord> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    @Override
    public int getCount() {
        return tickets.size();
    }

    @Override
    public Object getItem(int pos) {
        // Returns the position boxed as an Integer, not the CallRecord.
        return pos;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View v, ViewGroup g) {

        ServiceTrackerViewHolder holder;

        if (v == null) {

            holder = new ServiceTrackerViewHolder();

            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing the parent with attachToRoot false gives the row the list's layout params
            // while leaving ListView to attach it.
            v = vi.inflate(R.layout.item_service_tracker, g, false);

            holder.callTypeText = (TextView) v.findViewById(R.id.call_type);
            holder.typeText = (TextView) v.findViewById(R.id.type);
            holder.statusText = (TextView) v.findViewById(R.id.status);
            holder.createdDateText = (TextView) v.findViewById(R.id.created_date);
            holder.closedDateText = (TextView) v.findViewById(R.id.closed_date);

            // The tag is the only link from a recycled view back to its holder, and the else
            // branch depends on it.
            v.setTag(holder);


        } else {
            holder = (ServiceTrackerViewHolder) v.getTag();
        }

        // The background is set on every call because a recycled view keeps the colour of the
        // position it showed last.
        if (pos % 2 == 0) {
            v.setBackgroundResource(R.color.table_even_row_bg);
        } else {
            v.setBackgroundResource(R.color.table_odd_row_bg);
        }

        // All five texts are set on every call, so no value from a recycled row is left behind.
        holder.callTypeText.setText(tickets.get(pos).getCallType());
        holder.typeText.setText(tickets.get(pos).getType());
        holder.statusText.setText(tickets.get(pos).getStatus());
        holder.createdDateText.setText(tickets.get(pos).getCreatedDate());
        holder.closedDateText.setText(tickets.get(pos).getClosedDate());

        return v;
    }

}
