/*
 * Shows new sales leads in a RecyclerView, with a header row at position 0 and one row per lead
 * after it. getItemViewType returns 0 for the header position and 1 otherwise, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder copies lead fields into an item row using the
 * lead at position minus one. A blank action leaves the radio group and edit icon showing, while a
 * filled-in action replaces them with a status label. Taps on the edit icon or funnel id go to the
 * LeadSearchResultFragment as an index into the list that getLeads returns.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SalesLead;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.fragment.LeadSearchResultFragment;

import java.util.List;

/**
 * Differs from the converted-lead adapter in its layouts, the absence of an application number
 * column and edit icon drawable, and the fragment methods it calls.
 */
public class NewSearchAdapter extends RecyclerView.Adapter<NewSearchAdapter.NewBaseHolder> {

    /**
     * Kept by reference from the constructor, so the fragment and adapter work on the same list.
     */
    List<SalesLead> leads;
    Context context;
    LeadSearchResultFragment listener;

    public NewSearchAdapter(Context context, List<SalesLead> leads, LeadSearchResultFragment listener) {
        this.leads = leads;
        this.context = context;
        this.listener=listener;
    }

    /**
     * Expects a lead index, already shifted past the header row.
     */
    private SalesLead leadAt(int pos) {
        return leads.get(pos);
    }

    private boolean isHeader(int pos) {
        return pos == 0;
    }

    @Override
    public int getItemCount() {
        // One row more than there are leads: with no leads only the header appears, and with two
        // leads positions 1 and 2 map to leads 0 and 1.
        return leads.size()+1;
    }

    @Override
    public void onBindViewHolder(NewBaseHolder holder, int position) {
        // The header row has no per-lead data, so binding leaves it unchanged.
        if(holder instanceof NewHeaderHolder) {
            NewHeaderHolder headerHolder = (NewHeaderHolder)holder;
        } else if(holder instanceof NewSearchItemHolder) {
            // Row 0 is the header, so leads are offset by one
            SalesLead lead = leadAt(position-1);
            NewSearchItemHolder searchItemHolder = (NewSearchItemHolder)holder;
            searchItemHolder.funnelIdView.setText(lead.getFunnelId());
            searchItemHolder.customerName.setText(lead.getCustomerName());
            searchItemHolder.contactNo.setText(lead.getContactNo());
            searchItemHolder.soName.setText(lead.getSoName());
            searchItemHolder.bank.setText(lead.getBank());
            searchItemHolder.branchCode.setText(lead.getBranchCode());
            searchItemHolder.zccSupport.setText(lead.getZccSupportRequired());
            searchItemHolder.familyMembers.setText(lead.getNoOfFamilyMember());
            searchItemHolder.preferredCallTime.setText(lead.getPreferredDateTimeCalling());
            searchItemHolder.ageing.setText(lead.getAgeing());
            searchItemHolder.sourceOfLead.setText(lead.getSourceOfLead());
            searchItemHolder.leadStatus.setText(lead.getLeadStatus());
            // Trimming first means an action of only spaces counts as no action, which keeps the
            // radio group and edit icon visible.
            if(lead.getAction().trim().equalsIgnoreCase("")){
                searchItemHolder.action.setVisibility(View.GONE);
                searchItemHolder.radioGroup.setVisibility(View.VISIBLE);
                searchItemHolder.editButton.setVisibility(View.VISIBLE);
            } else {
                searchItemHolder.action.setVisibility(View.VISIBLE);
                searchItemHolder.radioGroup.setVisibility(View.GONE);
                // INVISIBLE hides the edit icon but keeps its layout space, while the radio group
                // is removed entirely with GONE.
                searchItemHolder.editButton.setVisibility(View.INVISIBLE);
                // Matching ignores case but depends on the localized validate and reject strings;
                // an action matching neither gets no text set here.
                if(lead.getAction().equalsIgnoreCase(context.getString(R.string.validate))){
                    searchItemHolder.action.setText(context.getString(R.string.validated));
                } else if(lead.getAction().equalsIgnoreCase(context.getString(R.string.reject))) {
                    searchItemHolder.action.setText(context.getString(R.string.rejected));
                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; onCreateViewHolder must recognise exactly these values.
        if(isHeader(position)) {
            return 0;
        }
        return 1;

    }

    @Override
    public NewBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0 ) {
            // Inflated without attaching, since RecyclerView adds the row to its parent itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tu_lh_new_search_item_header, parent,false);
            return new NewHeaderHolder(itemView);
        } else if(viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tu_lh_new_search_item, parent,false);
            return new NewSearchItemHolder(itemView);
        }
        // Thrown for a view type other than 0 or 1, with the type number placed between two
        // localized message parts.
        throw new RuntimeException(context.getString(R.string.there_is_no_type_that_matches_the_type) + viewType + context.getString(R.string.make_sure_your_using_types_correctly));
    }

    /**
     * Hands out the adapter's own list; indices from the click callbacks refer to it.
     */
    public List<SalesLead> getLeads(){
        return leads;
    }


    class NewHeaderHolder extends NewBaseHolder {

        public NewHeaderHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the views only an item row has and routes taps on the edit icon and funnel id through
     * its own onClick.
     */
    class NewSearchItemHolder extends NewBaseHolder implements View.OnClickListener, RadioButton.OnCheckedChangeListener {

        TextView funnelIdView;
        ImageView editButton;
        RadioButton validatedRadio;
        RadioButton rejectedRadio;

        public NewSearchItemHolder(View itemView) {
            super(itemView);
            funnelIdView = (TextView) itemView.findViewById(R.id.etxt_funnel_id);
            editButton = (ImageView) itemView.findViewById(R.id.edit);
            validatedRadio = (RadioButton)itemView.findViewById(R.id.radioBtnValidated);
            rejectedRadio = (RadioButton)itemView.findViewById(R.id.radioBtnRejected);
            // One listener serves both views, and onClick dispatches on the tapped view's id.
            editButton.setOnClickListener(NewSearchItemHolder.this);
            funnelIdView.setOnClickListener(NewSearchItemHolder.this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.edit:
                    // Subtracting one converts the adapter position to a lead index, so the first
                    // lead row at position 1 reports 0.
                    listener.showNewLeadDialog(getAdapterPosition()-1);
                    break;
                case R.id.etxt_funnel_id:
                    listener.loadFunnelHistory(getAdapterPosition()-1);
                    break;
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {

            switch (view.getId()) {
                case R.id.radioBtnValidated:
                    break;
                case R.id.radioBtnRejected:
                    break;
            }
        }
    }

    /**
     * Finds the shared column views by id for both the header and the item layouts.
     */
    class NewBaseHolder extends RecyclerView.ViewHolder {

        TextView customerName;
        TextView contactNo;
        TextView soName;
        TextView bank;
        TextView branchCode;
        TextView familyMembers;
        TextView ageing;
        TextView sourceOfLead;
        TextView leadStatus;
        TextView zccSupport;
        TextView preferredCallTime;
        TextView action;
        RadioGroup radioGroup;

        public NewBaseHolder(View itemView) {
            super(itemView);
            customerName = (TextView) itemView.findViewById(R.id.etxt_customer_name);
            contactNo = (TextView) itemView.findViewById(R.id.etxt_contact_no);
            soName = (TextView) itemView.findViewById(R.id.etxt_so_name);
            bank = (TextView) itemView.findViewById(R.id.etxt_bank);
            branchCode = (TextView) itemView.findViewById(R.id.etxt_branch_code);
            zccSupport = (TextView) itemView.findViewById(R.id.etxt_zcc_support_required);
            familyMembers = (TextView) itemView.findViewById(R.id.etxt_no_of_family_member);
            preferredCallTime = (TextView) itemView.findViewById(R.id.etxt_preferred_Date_time_calling);
            sourceOfLead = (TextView) itemView.findViewById(R.id.etxt_source_of_lead);
            leadStatus = (TextView) itemView.findViewById(R.id.etxt_lead_status);
            ageing = (TextView) itemView.findViewById(R.id.etxt_ageing);
            action = (TextView)itemView.findViewById(R.id.etxt_action);
            radioGroup = (RadioGroup)itemView.findViewById(R.id.radioBtnGrp);
        }

    }



}
