/*
 * Shows the visits held by the FunnelApplication singleton in an expandable list, and reveals an
 * empty-state text when there are none. The list is loaded once, while the view is bound in
 * onCreateView, so the visits must be in place before this fragment's view is created.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.FunnelReportAdapter;
import com.lorlator.myoffice.util.ActionSlideExpandableListView;
import com.lorlator.myoffice.util.FunnelApplication;

public class MisListFragment extends androidx.fragment.app.Fragment {
    private ActionSlideExpandableListView listView;
    TextView emptyText;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_funnel_mislist, container, false);
        bindViews(view);
        return view;
    }

    public void bindViews(View view)
    {
        emptyText = (TextView) view.findViewById(R.id.sorry_textView);
        listView = (ActionSlideExpandableListView) view
                .findViewById(R.id.list);

        loadList();

    }
    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

    }
    public void loadList()
    {
        FunnelReportAdapter funnelReportAdapter=new FunnelReportAdapter(getActivity(), FunnelApplication.getInstance().getVisits());
        listView.setAdapter(funnelReportAdapter);
        // This only shows the empty text; nothing here hides it again, because the list is loaded
        // just once per view.
        if(FunnelApplication.getInstance().getVisits().size()==0)
            emptyText.setVisibility(View.VISIBLE);

    }

}
