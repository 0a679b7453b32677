/*
 * Shows a list of FtdPerformer rows through a TopPerformerAdapter, headed by a designation chosen
 * from a level code. level and title are saved in the instance state and each is restored when its
 * field is null. The performer list is not saved, so a recreated fragment shows no rows. bindViews
 * writes the refresh date of the first record, picks the heading from the level, then attaches the
 * adapter, which also receives title and level.
 */
package com.lorlator.myoffice.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.model.FtdPerformer;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.TopPerformerAdapter;

import java.util.ArrayList;

public class TopPerformerTableFragment2 extends androidx.fragment.app.Fragment {

    View rootView;
    String title, level;
    ArrayList<FtdPerformer> data;
    ListView listView;
    TextView designationText, dateText;

    /**
     * The framework uses this constructor when it recreates the fragment; level and title then
     * come back from the saved state.
     */
    public TopPerformerTableFragment2() {
        this(new ArrayList<FtdPerformer>(), null, null);
    }

    public TopPerformerTableFragment2(ArrayList<FtdPerformer> data, String level, String title) {
        this.data = data;
        this.level = level;
        this.title = title;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("level", level);
        outState.putString("title", title);
    }

    private void setupAdapter(ArrayList<FtdPerformer> performerList) {
        TopPerformerAdapter adapter = new TopPerformerAdapter(getActivity(), performerList, title, level);
        listView.setAdapter(adapter);
    }

    private void bindViews(View view) {
        listView = (ListView) view.findViewById(R.id.table_content);
        designationText = (TextView) view.findViewById(R.id.text_designation);
        dateText = (TextView) view.findViewById(R.id.refreshed_date);
        // With an empty list, the date text is left as the layout sets it.
        if (data.size() > 0) {
            dateText.setText("*Refresh Date :" + this.data.get(0).getRefreshDate());
            dateText.setTypeface(null, Typeface.BOLD_ITALIC);
        }

        // level must be non-null here. Each of the four checks accepts a base code and its -CL,
        // CEO- and CEO-…-CL forms, ignoring case. For example, "ceo-tp-so-cl" gives Sales
        // Officers. Any other code leaves the heading as the layout sets it.
        if (level.equalsIgnoreCase("TP-AH") || level.equalsIgnoreCase("TP-AH-CL") || level.equalsIgnoreCase("CEO-TP-AH") || level.equalsIgnoreCase("CEO-TP-AH-CL"))
            designationText.setText("Area Heads");
        if (level.equalsIgnoreCase("TP-Branch") || level.equalsIgnoreCase("TP-Branch-CL") || level.equalsIgnoreCase("CEO-TP-Branch") || level.equalsIgnoreCase("CEO-TP-Branch-CL"))
            designationText.setText("Bank Branch");
        if (level.equalsIgnoreCase("TP-SO") || level.equalsIgnoreCase("TP-SO-CL") || level.equalsIgnoreCase("CEO-TP-SO") || level.equalsIgnoreCase("CEO-TP-SO-CL"))
            designationText.setText("Sales Officers");
        if (level.equalsIgnoreCase("TP-LH") || level.equalsIgnoreCase("TP-LH-CL") || level.equalsIgnoreCase("CEO-TP-LH") || level.equalsIgnoreCase("CEO-TP-LH-CL"))
            designationText.setText("Location Heads");
        // The adapter is attached whether or not a heading was matched.
        setupAdapter(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Each field is restored on its own, so a constructor value for one does not block
        // restoring the other.
        if (savedInstanceState != null && level == null) {
            level = savedInstanceState.getString("level");
        }
        if (savedInstanceState != null && title == null) {
            title = savedInstanceState.getString("title");
        }
        rootView = inflater.inflate(R.layout.fragment_top_performer_table, container, false);
        bindViews(rootView);
        return rootView;
    }
}
