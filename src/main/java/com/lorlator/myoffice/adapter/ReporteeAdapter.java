/*
 * ListView adapter showing one expandable row per DirectReportee. Each row's header is the
 * reportee's name, and its expandable TableLayout is rebuilt on every getView call. The rebuild
 * adds a block of detail rows for each nominee whose id is in that reportee's reportee ids. Rows
 * are recycled through a ReporteeViewHolder stored as the view's tag. The text size of the detail
 * rows depends on a size factor from RatingCalculator. getItem and getItemId both return the
 * position rather than a model object.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.model.DirectReportee;
import app.model.EmpMobResult;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.RatingCalculator;

import java.util.ArrayList;

public class ReporteeAdapter extends BaseAdapter {

    /**
     * One list row per entry; getCount returns its size.
     */
    ArrayList<DirectReportee> reportees;

    /**
     * Searched in full for every row; a nominee is shown under a reportee when its id is in that
     * reportee's id list.
     */
    ArrayList<EmpMobResult> nominees;

    Context context;

    /**
     * Overwritten on each match inside getView and only read within the same call to pick the text
     * size.
     */
    double sizeFactor;

    public ReporteeAdapter(Context context, ArrayList<DirectReportee> reportees, ArrayList<EmpMobResult> nominees) {
        this.reportees = reportees;
        this.nominees = nominees;
        this.context = context;
    }

    @Override
    public int getCount() {
        return reportees.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the DirectReportee at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View vi, ViewGroup parent) {

        // A fresh holder is made on each call, but for a recycled view it is replaced by the one
        // stored in the tag.
        ReporteeViewHolder holder = new ReporteeViewHolder();

        if (vi == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so layout attributes on the root of the XML are not
            // resolved against the list.
            vi = inflater.inflate(R.layout.item_skip_reportee_expandable_list, null);

            holder.itemLayout = vi.findViewById(R.id.item);
            holder.expandableLayout = vi.findViewById(R.id.expandable);
            holder.headerText = vi.findViewById(R.id.text);

            // The tag lets a recycled view hand back its three looked-up children without calling
            // findViewById again.
            vi.setTag(holder);

        } else {

            holder = (ReporteeViewHolder) vi.getTag();
        }

        if (position % 2 == 0) {

            holder.itemLayout.setBackgroundResource(R.color.table_even_row_bg);

        } else {

            holder.itemLayout.setBackgroundResource(R.color.table_odd_row_bg);
        }

        holder.headerText.setText(reportees.get(position).getName());


        // A recycled row still carries the previous reportee's detail rows. Clearing first stops
        // rows from piling up across binds.
        holder.expandableLayout.removeAllViews();

        // Each getView scans every nominee, so with 50 nominees a row makes 50 contains checks.
        for (int i = 0; i < nominees.size(); i++) {

            // Matching uses the equals of the id type, and getReporteeIds() must be non-null for
            // every reportee shown.
            if (reportees.get(position).getReporteeIds().contains(nominees.get(i).getId())) {

                sizeFactor = new RatingCalculator().getSizeFactor(context);

                TableRow topRow = new TableRow(context);
                TableRow nameRow = new TableRow(context);
                TableRow designationRow = new TableRow(context);
                TableRow contactNumberRow = new TableRow(context);
                TableRow emailRow = new TableRow(context);
                TableRow deactivateRow = new TableRow(context);

                TextView nameLabel;
                TextView nameText;
                TextView designationLabel;
                TextView designationText;
                TextView contactNumberLabel;
                TextView contactNumberText;
                TextView emailLabel;
                TextView emailText;

                holder.expandableLayout = vi.findViewById(R.id.expandable);

                // setPadding takes pixels, so these paddings look smaller on denser screens.
                topRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                topRow.setPadding(30, 10, 3, 10);

                nameRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                nameRow.setPadding(30, 5, 3, 5);

                designationRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                designationRow.setPadding(30, 5, 3, 5);

                contactNumberRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                contactNumberRow.setPadding(30, 5, 3, 5);

                emailRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                emailRow.setPadding(30, 8, 3, 8);

                deactivateRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                deactivateRow.setPadding(30, 10, 3, 10);


                nameLabel = new TextView(context);
                nameText = new TextView(context);

                designationLabel = new TextView(context);
                designationText = new TextView(context);

                contactNumberLabel = new TextView(context);
                contactNumberText = new TextView(context);

                emailLabel = new TextView(context);
                emailText = new TextView(context);


                // After each view wraps its content, the leftover row width is split 2:1 between
                // label and value by the 0.2 and 0.1 weights.
                nameLabel.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.2f));
                nameText.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.1f));

                designationLabel.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.2f));
                designationText.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.1f));

                contactNumberLabel.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.2f));
                contactNumberText.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.1f));

                emailLabel.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.2f));
                emailText.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.1f));

                nameLabel.setTextColor(Color.BLACK);
                nameText.setTextColor(Color.BLACK);

                designationLabel.setTextColor(Color.BLACK);
                designationText.setTextColor(Color.BLACK);

                contactNumberLabel.setTextColor(Color.BLACK);
                contactNumberText.setTextColor(Color.BLACK);

                emailLabel.setTextColor(Color.BLACK);
                emailText.setTextColor(Color.BLACK);

                // setTextSize(float) is in sp. The default is 13; a factor of 6.0 or more gives
                // 14, and 4.7 or less gives 12. For example, 5.5 keeps 13.
                float textSize = 13;
                if (sizeFactor >= 6.0) {
                    textSize = 14.0f;
                } else if (sizeFactor <= 4.7) {
                    textSize = 12.0f;
                }
                nameLabel.setTextSize(textSize);
                nameText.setTextSize(textSize);

                designationLabel.setTextSize(textSize);
                designationText.setTextSize(textSize);

                contactNumberLabel.setTextSize(textSize);
                contactNumberText.setTextSize(textSize);

                emailLabel.setTextSize(textSize);
                emailText.setTextSize(textSize);

                // The labels are fixed English strings, not resources.
                nameLabel.setText("Name :");
                nameText.setText(nominees.get(i).getName());

                designationLabel.setText("Designation :");
                designationText.setText(nominees.get(i).getDesignation());

                contactNumberLabel.setText("Contact No. :");
                contactNumberText.setText(nominees.get(i).getContactNo());

                emailLabel.setText("Email ID: ");
                emailText.setText(nominees.get(i).getEmail());

                nameRow.addView(nameLabel);
                nameRow.addView(nameText);

                designationRow.addView(designationLabel);
                designationRow.addView(designationText);

                contactNumberRow.addView(contactNumberLabel);
                contactNumberRow.addView(contactNumberText);

                emailRow.addView(emailLabel);
                emailRow.addView(emailText);

                // Each match adds six rows in this order: an empty top row, name, designation,
                // contact, email, and a deactivateRow that gets no children here. A divider
                // follows them.
                holder.expandableLayout.addView(topRow);
                holder.expandableLayout.addView(nameRow);
                holder.expandableLayout.addView(designationRow);
                holder.expandableLayout.addView(contactNumberRow);
                holder.expandableLayout.addView(emailRow);
                holder.expandableLayout.addView(deactivateRow);

                View space = new View(context);
                // A full-width view one pixel high with a grey background draws the divider line
                // after each nominee block.
                space.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                space.setBackgroundColor(Color.parseColor("#B3B3B3"));
                holder.expandableLayout.addView(space);
            }

        }


        // When no nominee matches, the expandable layout stays empty after the clear above.
        return vi;
    }

    /**
     * Caches the row layout, header text and expandable table that were found when the row was
     * inflated.
     */
    static class ReporteeViewHolder {

        RelativeLayout itemLayout;
        TextView headerText;
        TableLayout expandableLayout;
    }

}
