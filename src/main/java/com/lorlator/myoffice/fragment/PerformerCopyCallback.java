/*
 * Handles a performer list for PerformerSummaryFragment. On success it copies each item's name,
 * region and amount into the fragment's performerList. It then puts a SummaryOpenListFragment
 * built from that list, the region type, this callback's type and the selected channel into
 * performer_container through the child fragment manager. On failure it toasts the error message
 * when the fragment still has an activity. The loading spinner and its background are hidden on
 * every path.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import app.model.CollectionItem;
import com.lorlator.myoffice.R;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PerformerCopyCallback implements Callback<ArrayList<CollectionItem>> {
    private final PerformerSummaryFragment fragment;
    private final String type;

    PerformerCopyCallback(PerformerSummaryFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    private void onPerformersLoaded(ArrayList<CollectionItem> performers) {
        // Clearing first means the list holds only this response's rows. That same list object is
        // what the new fragment is given.
        fragment.performerList.clear();
        for (CollectionItem per : performers) {
            CollectionItem copy = new CollectionItem();
            copy.setName(per.getName());
            copy.setRegion(per.getRegion());
            copy.setAmount(per.getAmount());
            fragment.performerList.add(copy);
        }
        // Any exception from building or committing the transaction, such as IllegalStateException
        // once state is saved, is logged. The finally block still hides the loaders, so the screen
        // never stays covered.
        try {
            // This will switch the view to the second fragment.
            SummaryOpenListFragment second = new SummaryOpenListFragment(fragment.performerList, fragment.regionType, type, fragment.selectedChannel);
            androidx.fragment.app.FragmentManager manager = fragment.getChildFragmentManager();
            fragment.transaction = manager.beginTransaction();
            fragment.transaction.replace(R.id.performer_container, second);
            fragment.transaction.commit();
            fragment.loadingProgress.setVisibility(View.GONE);
            fragment.loadingBackground.setVisibility(View.GONE);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            fragment.loadingProgress.setVisibility(View.GONE);
            fragment.loadingBackground.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(ArrayList<CollectionItem> performers, Response arg1) {
        onPerformersLoaded(performers);
    }

    @Override
    public void failure(RetrofitError arg0) {
        // A detached fragment has no activity, so the toast is skipped, but the loaders below are
        // still hidden.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), arg0.getMessage(), Toast.LENGTH_SHORT).show();
        }
        fragment.loadingProgress.setVisibility(View.GONE);
        fragment.loadingBackground.setVisibility(View.GONE);
    }
}
