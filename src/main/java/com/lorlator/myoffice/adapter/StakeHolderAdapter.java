/*
 * Builds ListView rows for branch records, each with a header naming the branch and a table
 * beneath it listing that branch's contacts. getView reuses a row's view holder through the view
 * tag, colours the row by position parity, clears the table, then scans the whole contact list.
 * For each contact whose branch id equals the record's id, it creates a title row, name, number
 * and email rows, a spacer row and a one-pixel divider. Text sizes are picked from the screen size
 * that RatingCalculator reports.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.model.Bank;
import app.model.BranchRecord;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.RatingCalculator;

import java.util.ArrayList;

/**
 * Row count comes from the branch record list, while contacts are matched to rows by comparing
 * ids.
 */
public class StakeHolderAdapter extends BaseAdapter {

    /**
     * Only itemRow, expandableTable and headerText come from the inflated layout; the row and text
     * fields are replaced with new views for each matching contact, so afterwards they point at
     * the last contact's views.
     */
    static class StakeHolderViewHolder {
        TextView headerText, stakeTitleText,
                nameValue, nameLabel, contactValue, contactLabel, emailValue, emailLabel;

        TableLayout expandableTable;

        TableRow headerRow, spacerRow, nameRow, contactRow, emailRow;

        RelativeLayout itemRow;
    }

    Context context;
    /**
     * Drives the row count, with one row per branch record.
     */
    ArrayList<BranchRecord> stakeHolders;
    /**
     * Holds contacts for every branch together; each row filters them by branch id.
     */
    ArrayList<Bank> contacts;
    /**
     * Shared across calls and recomputed for each matching contact just before the text sizes are
     * chosen.
     */
    double screenSize;


    public StakeHolderAdapter(Context context, ArrayList<BranchRecord> stakeHolder, ArrayList<Bank> contacts) {
        this.stakeHolders = stakeHolder;
        this.contacts = contacts;
        this.context = context;
    }

    public int getCount() {
        return stakeHolders.size();
    }

    /**
     * Returns the position itself rather than the branch record at that position.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        StakeHolderViewHolder holder;

        // A null convertView means no recycled row, so the layout is inflated once and its holder
        // stored as the tag for later reuse.
        if (convertView == null) {

            holder = new StakeHolderViewHolder();

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.stake_holder_expandable_list, (ViewGroup) convertView);

            holder.itemRow = (RelativeLayout) convertView.findViewById(R.id.item);

            holder.expandableTable = (TableLayout) convertView.findViewById(R.id.expandable);

            holder.headerText = (TextView) convertView.findViewById(R.id.text);

            convertView.setTag(holder);
        } else {
            // view already defined, retrieve view holder
            holder = (StakeHolderViewHolder) convertView.getTag();
        }

        // Even positions (0, 2, …) get the even-row colour and odd positions the odd-row colour;
        // the header text is the same in both branches.
        if (position % 2 == 0) {

            holder.itemRow.setBackgroundResource(R.color.table_even_row_bg);

            // Starting with an empty string makes the concatenation build a String whatever type
            // getCode returns.
            holder.headerText.setText("" + stakeHolders.get(position).getCode() + " " + stakeHolders.get(position).getName());
        } else {

            holder.itemRow.setBackgroundResource(R.color.table_odd_row_bg);

            holder.headerText.setText("" + stakeHolders.get(position).getCode() + " " + stakeHolders.get(position).getName());
        }

        // A recycled row still holds the previous branch's contact rows, so clearing first stops
        // contacts from piling up across bindings.
        holder.expandableTable.removeAllViews();

        if (contacts.size() >= 0) {

            // Scans every contact for every visible row, so the work grows with branch count times
            // contact count.
            for (int index = 0; index < contacts.size(); index++) {

                // compareTo returning 0 means the ids are equal, so getId and getBranchId must
                // return mutually comparable types.
                if (stakeHolders.get(position).getId().compareTo(contacts.get(index).getBranchId()) == 0) {

                    // A new RatingCalculator is made and queried for each matching contact.
                    RatingCalculator ratingCalculator = new RatingCalculator();

                    screenSize = ratingCalculator.getScreenSize(context);

                    // Fresh rows are needed for each contact because a view can have only one
                    // parent; adding the same TableRow to the table twice would throw.
                    holder.headerRow = new TableRow(context);
                    holder.spacerRow = new TableRow(context);
                    holder.nameRow = new TableRow(context);
                    holder.contactRow = new TableRow(context);
                    holder.emailRow = new TableRow(context);


                    holder.headerRow.setLayoutParams(new TableRow.LayoutParams(
                            LayoutParams.FILL_PARENT,
                            LayoutParams.FILL_PARENT));

                    // setPadding takes pixels; the header row gets the largest top and bottom gap,
                    // the spacer a medium one and the detail rows 5 each.
                    holder.headerRow.setPadding(30, 30, 3, 15);

                    holder.spacerRow.setLayoutParams(new TableRow.LayoutParams(
                            LayoutParams.FILL_PARENT,
                            LayoutParams.FILL_PARENT));

                    holder.spacerRow.setPadding(30, 10, 3, 10);

                    holder.nameRow.setLayoutParams(new TableRow.LayoutParams(
                            LayoutParams.FILL_PARENT,
                            LayoutParams.FILL_PARENT));

                    holder.nameRow.setPadding(30, 5, 3, 5);

                    holder.contactRow.setLayoutParams(new TableRow.LayoutParams(
                            LayoutParams.FILL_PARENT,
                            LayoutParams.FILL_PARENT));

                    holder.contactRow.setPadding(30, 5, 3, 5);

                    holder.emailRow.setLayoutParams(new TableRow.LayoutParams(
                            LayoutParams.FILL_PARENT,
                            LayoutParams.FILL_PARENT));

                    holder.emailRow.setPadding(30, 5, 3, 5);


                    holder.stakeTitleText = new TextView(context);
                    holder.nameLabel = new TextView(context);
                    holder.nameValue = new TextView(context);
                    holder.contactLabel = new TextView(context);
                    holder.contactValue = new TextView(context);
                    holder.emailLabel = new TextView(context);
                    holder.emailValue = new TextView(context);


                    // The third argument is the layout weight: titles and labels get 0.2 and
                    // values 0.1.
                    holder.stakeTitleText.setLayoutParams(new TableRow.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT,
                            0.2f));

                    holder.nameLabel.setLayoutParams(new TableRow.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT,
                            0.2f));

                    holder.nameValue.setLayoutParams(new TableRow.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT,
                            0.1f));

                    holder.contactLabel.setLayoutParams(new TableRow.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT,
                            0.2f));

                    holder.contactValue.setLayoutParams(new TableRow.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT,
                            0.1f));

                    holder.emailLabel.setLayoutParams(new TableRow.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT,
                            0.2f));

                    holder.emailValue.setLayoutParams(new TableRow.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT,
                            0.1f));


                    holder.stakeTitleText.setTextColor(Color.BLACK);
                    holder.nameLabel.setTextColor(Color.BLACK);
                    holder.nameValue.setTextColor(Color.BLACK);
                    holder.contactLabel.setTextColor(Color.BLACK);
                    holder.contactValue.setTextColor(Color.BLACK);
                    holder.emailLabel.setTextColor(Color.BLACK);
                    holder.emailValue.setTextColor(Color.BLACK);


                    // Text sizes depend on the screen size
                    if (screenSize >= 6.0) {

                        // setTextSize uses scaled pixels; a screen of 6.0 or more gets 16 for the
                        // title and 14 for details, 4.7 or less gets 15 and 12, and anything
                        // between, such as 5.5, gets 15 and 13.
                        holder.stakeTitleText.setTextSize(16);

                        holder.nameLabel.setTextSize(14);

                        holder.nameValue.setTextSize(14);

                        holder.contactLabel.setTextSize(14);

                        holder.contactValue.setTextSize(14);

                        holder.emailLabel.setTextSize(14);

                        holder.emailValue.setTextSize(14);

                    } else if (screenSize <= 4.7) {

                        holder.stakeTitleText.setTextSize(15);

                        holder.nameLabel.setTextSize(12);

                        holder.nameValue.setTextSize(12);

                        holder.contactLabel.setTextSize(12);

                        holder.contactValue.setTextSize(12);

                        holder.emailLabel.setTextSize(12);

                        holder.emailValue.setTextSize(12);

                    } else {

                        holder.stakeTitleText.setTextSize(15);

                        holder.nameLabel.setTextSize(13);

                        holder.nameValue.setTextSize(13);

                        holder.contactLabel.setTextSize(13);

                        holder.contactValue.setTextSize(13);

                        holder.emailLabel.setTextSize(13);

                        holder.emailValue.setTextSize(13);
                    }


                    // The contact's title goes into the first row of this contact's block in the
                    // table.
                    holder.stakeTitleText.setText(contacts.get(index).getTitle());


                    if ((contacts.get(index).getContactName().length() >= 0) || (contacts.get(index).getContactNo().length() >= 0)
                            || (contacts.get(index).getEmailId().length() >= 0)) {

                        holder.nameLabel.setText("Name :");
                        holder.nameValue.setText(contacts.get(index).getContactName());

                        holder.contactLabel.setText("Contact No. :");
                        holder.contactValue.setText(contacts.get(index).getContactNo());

                        holder.emailLabel.setText("Email ID: ");
                        holder.emailValue.setText(contacts.get(index).getEmailId());


                        // Text views are added to their rows first, then rows go into the table in
                        // the order title, name, number, email, spacer, followed by a divider.
                        holder.headerRow.addView(holder.stakeTitleText);

                        holder.nameRow.addView(holder.nameLabel);
                        holder.nameRow.addView(holder.nameValue);

                        holder.contactRow.addView(holder.contactLabel);
                        holder.contactRow.addView(holder.contactValue);

                        holder.emailRow.addView(holder.emailLabel);
                        holder.emailRow.addView(holder.emailValue);

                        holder.expandableTable.addView(holder.headerRow);

                        holder.expandableTable.addView(holder.nameRow);

                        holder.expandableTable.addView(holder.contactRow);

                        holder.expandableTable.addView(holder.emailRow);

                        holder.expandableTable.addView(holder.spacerRow);


                        // A full-width, one-pixel grey line separates one contact's block from the
                        // next.
                        View line = new View(context);
                        // TableLayout is a LinearLayout, so it accepts LinearLayout layout params
                        // for the divider.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, 1);
                        line.setLayoutParams(params);
                        line.setBackgroundColor(Color.parseColor("#B3B3B3"));

                        holder.expandableTable.addView(line);

                    }

                }

            }
        }
        // Returns the inflated or recycled view with its table rebuilt for this position.
        return convertView;
    }

}
