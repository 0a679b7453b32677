package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.model.CallRecord;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.ServiceTrackerAdapter;

import java.util.ArrayList;

/**
 * Shows CallRecord rows. setItems must be called before the view is created, because initViews
 * hands items to the adapter then; later calls replace only the field. The rows are saved with
 * the fragment's state, so a recreated fragment shows them again.
 */
public class ServicingTrackerDetailsFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

    private ArrayList<CallRecord> items;

    private ListView listView;

    public ServicingTrackerDetailsFragment() {
        // Required empty public constructor
    }

    private void initViews(View view) {

        listView = (ListView) view.findViewById(R.id.list);

        ServiceTrackerAdapter adapter = new ServiceTrackerAdapter(getActivity(), items);
        listView.setAdapter(adapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        if (savedInstanceState != null && items == null) {
            items = (ArrayList<CallRecord>) savedInstanceState.getSerializable("items");
        }
        View view = inflater.inflate(R.layout.fragment_servicing_tracker_details, container,
                false);

        initViews(view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("items", items);
    }

    public void setItems(ArrayList<CallRecord> items) {
        this.items = items;
    }

    @Override
    public void onClick(View v) {

        getFragmentManager().popBackStack();
    }

}
