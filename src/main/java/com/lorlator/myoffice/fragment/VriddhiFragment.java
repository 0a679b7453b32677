/*
 * Shows a menu with animated buttons: a back button that pops the fragment back stack, an
 * eligibility button that swaps in VriddhiPagerFragment and a status button that starts
 * VriddhiStatusActivity. onCreate loads the two slide animations; onViewCreated finds the views,
 * starts the animations and registers this fragment as the click listener for all three buttons;
 * onClick dispatches on the clicked view's id.
 */
package com.lorlator.myoffice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.VriddhiStatusActivity;

public class VriddhiFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

    private TextView eligibilityButton;
    private TextView vriddhiStatusButton;
    private LinearLayout backButton;
    private Animation leftSlideAnimation;
    private Animation rightSlideAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {


        final View v = inflater.inflate(R.layout.fragment_vriddhi, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backButton = view.findViewById(R.id.back_btn);
        eligibilityButton = view.findViewById(R.id.eligibility_btn);
        vriddhiStatusButton = view.findViewById(R.id.vriddhi_status_btn);
        // leftSlideAnimation and rightSlideAnimation are loaded in onCreate(Bundle), so they must already
        // be set when this runs.
        eligibilityButton.startAnimation(leftSlideAnimation);

        vriddhiStatusButton.startAnimation(rightSlideAnimation);


        backButton.setOnClickListener(this);
        eligibilityButton.setOnClickListener(this);
        vriddhiStatusButton.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both animations use the activity as context, so this fragment must be attached when
        // onCreate runs.
        leftSlideAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.slide_btn_left);
        rightSlideAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.slide_btn_right);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // A transaction is begun on every click, but only the eligibility case adds operations to
        // it and commits it.
        androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();

        switch (id) {
            case R.id.back_btn:
                getFragmentManager().popBackStack();
                break;
            case R.id.eligibility_btn:
                androidx.fragment.app.Fragment newFragment = new VriddhiPagerFragment();

                // Replace whatever is in the fragment_container view with this fragment,
                // and add the transaction to the back stack
                transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                transaction.replace(R.id.fragment_container, newFragment);

                // The back-stack entry is named by the new fragment's toString(), so back_btn's
                // popBackStack() returns to this menu with the pop animations.
                transaction.addToBackStack(newFragment.toString());

                // Commit the transaction
                transaction.commit();
                break;
            case R.id.vriddhi_status_btn:

                // The status screen is a separate activity, so it does not go on this fragment
                // back stack.
                Intent intent = new Intent(getActivity(), VriddhiStatusActivity.class);
                startActivity(intent);

                break;
        }
    }
}
