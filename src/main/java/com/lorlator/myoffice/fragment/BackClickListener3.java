package com.lorlator.myoffice.fragment;

import android.view.View;

/**
 * Back button handler for TargetAchievementFragment. It holds the fragment it was created with.
 */
class BackClickListener3 implements View.OnClickListener{
    final TargetAchievementFragment fragment;
    BackClickListener3(TargetAchievementFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getFragmentManager().popBackStack();
    }
}
