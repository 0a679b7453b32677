/*
 * Feeds a RecyclerView with one header row followed by one row per UserProfile, so adapter
 * position p maps to items index p - 1. getItemViewType marks position 0 as type 0 and every other
 * position as type 1, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills
 * item rows and decides which action icons show. Taps on the view and update icons reach the
 * fragment as list indexes through fetchFunnelStatus and showAppointmentDialog.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.fragment.TrackAndUpdateLeadFragment2;
import com.lorlator.myoffice.adapter.SearchResultAdapter.BaseViewHolder;
import com.lorlator.myoffice.adapter.SearchResultAdapter.HeaderViewHolder;
import com.lorlator.myoffice.adapter.SearchResultAdapter.ItemViewHolder;

import app.model.UserProfile;

import java.util.List;

/**
 * Lists lead search results below a header row, with view and update actions per row.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.BaseViewHolder> {

    /**
     * The list is stored as passed, not copied; getItemCount and getItem read it directly on every
     * call.
     */
    List<UserProfile> items;
    Context context;
    /**
     * Receives click callbacks from ItemViewHolder, each carrying an index into items.
     */
    TrackAndUpdateLeadFragment2 listener;

    public SearchResultAdapter(Context context,List<UserProfile> items, TrackAndUpdateLeadFragment2  listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Takes a list index, not an adapter position; callers subtract one for the header first.
     */
    private UserProfile getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty list still yields one row; with three items
        // the count is 4 and position 3 maps to items index 2.
        return items.size() + 1; // header
    }

    private boolean isHeaderPosition(int position) {

        return position == 0;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The header row has no bound data, so nothing is set on it.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

        } else if (holder instanceof ItemViewHolder) {

            // Position 1 is the first item, hence the shift; position 0 never reaches here because
            // it always gets a HeaderViewHolder.
            UserProfile dto = getItem(position-1);

            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // getRegion() and getRole() also drive the icon rules below and must not be null,
            // since equalsIgnoreCase is called on them.
            viewHolder.funnelId.setText(dto.getPhone());
            viewHolder.customerName.setText(dto.getEmail());
            viewHolder.contactNo.setText(dto.getAlias());
            viewHolder.leadStatus.setText(dto.getRegion());
            viewHolder.status.setText(dto.getRole());

            // Both icons are hidden for these region/role pairs, for example region New with role
            // Rejected, or region Converted with role Pending for Validation. Every branch sets
            // both icons explicitly because a recycled holder keeps the visibility left by the row
            // it showed before.
            if ((dto.getRegion().equalsIgnoreCase("New") && dto.getRole().equalsIgnoreCase("Rejected"))
                    || (dto.getRegion().equalsIgnoreCase("New") && dto.getRole().equalsIgnoreCase("Pending for Validation"))
                    || (dto.getRegion().equalsIgnoreCase("Rejected") && dto.getRole().equalsIgnoreCase("Validated"))
                    || (dto.getRegion().equalsIgnoreCase("Converted") && dto.getRole().equalsIgnoreCase("Pending for Validation"))
                    || (dto.getRegion().equalsIgnoreCase("Converted") && dto.getRole().equalsIgnoreCase("Rejected"))) {

                viewHolder.viewButton.setVisibility(View.GONE);
                viewHolder.updateButton.setVisibility(View.GONE);
            }
            else if (dto.getRegion().equalsIgnoreCase("Rejected") || dto.getRegion().equalsIgnoreCase("Converted")) {
                viewHolder.viewButton.setVisibility(View.VISIBLE);
                viewHolder.updateButton.setVisibility(View.GONE);
            }
            else if (dto.getRegion().equalsIgnoreCase("Converted")) {
                viewHolder.viewButton.setVisibility(View.VISIBLE);
                viewHolder.updateButton.setVisibility(View.GONE);
            }
            else if (dto.getRegion().equalsIgnoreCase("Validated")) {
                viewHolder.viewButton.setVisibility(View.VISIBLE);
                viewHolder.updateButton.setVisibility(View.GONE);
            }
            else  {
                viewHolder.viewButton.setVisibility(View.VISIBLE);
                viewHolder.updateButton.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 an item; these values must match the checks in
        // onCreateViewHolder.
        if (isHeaderPosition(position))
            return 0;
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tu_search_item_header, parent, false);
            return new HeaderViewHolder(itemView);
        }
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tu_search_item, parent, false);
            return new ItemViewHolder(itemView);
        }
        // A view type other than 0 or 1 is rejected with a message built from two string resources
        // placed around the type number.
        throw new RuntimeException(context.getString(R.string.there_is_no_type_that_matches_the_type) + viewType + context.getString(R.string.make_sure_your_using_types_correctly));
    }

    /** Search result row; forwards view and update clicks to the listener. */
    class ItemViewHolder extends BaseViewHolder implements View.OnClickListener {
        /**
         * These look up the same ids as viewButton and updateButton in BaseViewHolder, so they
         * refer to the same views; listening here lets one onClick handle both.
         */
        ImageView viewIcon, updateIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            viewIcon = (ImageView) itemView.findViewById(R.id.view);
            updateIcon = (ImageView) itemView.findViewById(R.id.update);

            viewIcon.setOnClickListener(this);
            updateIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // positions are shifted by one because of the header row
            switch (v.getId()) {
                case R.id.view:
                    // getAdapterPosition() - 1 turns the row position into the items index, e.g.
                    // the second result row at position 2 reports index 1.
                    listener.fetchFunnelStatus(getAdapterPosition() - 1);

                    break;
                case R.id.update:
                    listener.showAppointmentDialog(getAdapterPosition() - 1);

                    break;
                default:

                    break;
            }
        }
    }

    /** Header row of the search result list. */
    class HeaderViewHolder extends BaseViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);

        }
    }


    /**
     * Shared by header and item holders, so its constructor looks up the same ids in both the
     * header layout and the item layout.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView funnelId, customerName, contactNo, leadStatus, status;
        ImageView viewButton, updateButton;

        public BaseViewHolder(View itemView) {
            super(itemView);

            funnelId = (TextView) itemView.findViewById(R.id.etxt_funnel_id);
            customerName = (TextView) itemView.findViewById(R.id.etxt_customer_name);
            contactNo = (TextView) itemView.findViewById(R.id.etxt_contact_no);
            leadStatus = (TextView) itemView.findViewById(R.id.etxt_lead_status);
            status = (TextView) itemView.findViewById(R.id.etxt_status);

            viewButton = (ImageView) itemView.findViewById(R.id.view);
            updateButton = (ImageView) itemView.findViewById(R.id.update);

        }
    }

}
