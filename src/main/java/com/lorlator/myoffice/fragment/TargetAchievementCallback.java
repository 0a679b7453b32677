/*
 * Retrofit callback that fills the target-vs-achievement screen by writing straight into
 * TargetAchievementFragment's package-visible view fields. success binds only on HTTP status 200.
 * bindResults shows the sorry text for an empty list, and otherwise reveals the content layout and
 * copies each record's values into the text views. In both cases it then hides the progress bar
 * and loading background.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import app.model.SalesTarget;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TargetAchievementCallback implements Callback<ArrayList<SalesTarget>> {

    private final TargetAchievementFragment fragment;

    TargetAchievementCallback(TargetAchievementFragment fragment){
        this.fragment = fragment;
    }

    private void bindResults(ArrayList<SalesTarget> salesTargets){
        // The list must not be null here, because size() is called on it directly.
        if(salesTargets.size() == 0) {
            fragment.sorryText.setVisibility( View.VISIBLE );
        }
        else {
            fragment.parentLayout.setVisibility( View.VISIBLE );
            // Every record writes to the same views, so with three records only the third record's
            // values remain on screen.
            for(SalesTarget salesTarget : salesTargets){
                fragment.refreshValue.setText(salesTarget.getRefreshValue());
                fragment.nameValue.setText(salesTarget.getName());
                fragment.nbTarget.setText(salesTarget.getNbTarget());
                fragment.nbAchieve.setText(salesTarget.getNbAchieve());
                fragment.nbPercent.setText(salesTarget.getNbPercent());
                fragment.clTarget.setText(salesTarget.getClTarget());
                fragment.clAchieve.setText(salesTarget.getClAchieve());
                fragment.clPercent.setText(salesTarget.getClPercent());
                fragment.y0Target.setText(salesTarget.getY0Target());
                fragment.y0Achieve.setText(salesTarget.getY0Achieve());
                fragment.y0Percent.setText(salesTarget.getY0Percent());
                fragment.y2Target.setText(salesTarget.getY2Target());
                fragment.y2Achieve.setText(salesTarget.getY2Achieve());
                fragment.y2Percent.setText(salesTarget.getY2Percent());
            }
        }
        fragment.progressBar.setVisibility( View.GONE );
        fragment.loadingBackground.setVisibility( View.GONE );
    }

    @Override
    public void success(ArrayList<SalesTarget> salesTarget, Response response) {
        // For any other status nothing is bound, and the progress bar and loading background are
        // left as they are.
        if (response.getStatus() == 200) {
            bindResults(salesTarget);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // A failure shows the error message while the fragment is attached and hides the loading
        // views, leaving the sorry text and the content layout unchanged.
        if (this.fragment.getActivity() != null) {
            Toast.makeText(this.fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
        fragment.progressBar.setVisibility( View.GONE );
        fragment.loadingBackground.setVisibility( View.GONE );
    }


}
