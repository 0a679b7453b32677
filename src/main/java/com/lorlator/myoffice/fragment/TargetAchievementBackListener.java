/*
 * Back-button handler for the target-vs-achievement screen that pops the top back-stack entry on
 * any click.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;

class TargetAchievementBackListener implements View.OnClickListener{
    final TargetAchievementFragment fragment;
    TargetAchievementBackListener(TargetAchievementFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getFragmentManager().popBackStack();
    }
}
