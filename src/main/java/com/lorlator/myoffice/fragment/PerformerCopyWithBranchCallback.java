/*
 * Same flow as PerformerCopyCallback, but each copied item also keeps its branch. On failure the
 * toast is attempted unconditionally, and any NullPointerException from it is swallowed. As there,
 * the loading spinner and background end up hidden whether the request succeeds, fails or the
 * fragment transaction throws.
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

class PerformerCopyWithBranchCallback implements Callback<ArrayList<CollectionItem>> {
    private final PerformerSummaryFragment fragment;
    private final String type;

    PerformerCopyWithBranchCallback(PerformerSummaryFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    private void onPerformersLoaded(ArrayList<CollectionItem> performers) {
        // Emptied before copying, so only this response's rows reach the SummaryOpenListFragment
        // that receives this list.
        fragment.performerList.clear();
        for (CollectionItem per : performers) {
            CollectionItem copy = new CollectionItem();
            copy.setName(per.getName());
            copy.setBranch(per.getBranch());
            copy.setRegion(per.getRegion());
            copy.setAmount(per.getAmount());
            fragment.performerList.add(copy);
        }
        // Exceptions while swapping fragments are only logged. The finally block guarantees the
        // loaders are hidden either way.
        try {
            // This will switch the view to the second fragment.
            SummaryOpenListFragment second = new SummaryOpenListFragment(fragment.performerList,fragment.regionType, type,fragment.selectedChannel);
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
        try {
            // A NullPointerException here is silently dropped, for example from a fragment that no
            // longer has an activity. The loaders are still hidden in finally.
            Toast.makeText(fragment.getActivity(), arg0.getMessage(), Toast.LENGTH_SHORT).show();

        } catch (NullPointerException err) {
        } finally {
            fragment.loadingProgress.setVisibility(View.GONE);
            fragment.loadingBackground.setVisibility(View.GONE);
        }
    }
}
