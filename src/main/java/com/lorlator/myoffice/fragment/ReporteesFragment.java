/*
 * Shows two animated buttons, one for direct reportees and one for skip reportees, plus a back
 * button. onCreateView inflates the layout, then startEntryAnimations finds the three views,
 * creates the network checker and starts the slide animations. setListeners then points all three
 * views at onClick; it must run second because the views are found in startEntryAnimations.
 * onClick checks the network again. When connected, the chosen button puts a ReporteeListFragment
 * or a SingleExpandableListFragment into fragment_container with animations and a back-stack
 * entry. When offline, it shows a dialog instead.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.UiUtils;

public class ReporteesFragment extends androidx.fragment.app.Fragment implements
        View.OnClickListener {


    /**
     * These views are set in startEntryAnimations, and setListeners relies on that.
     */
    TextView directButton,skipButton;
    LinearLayout backButton;
    private NetworkChecker connectionDetector;
    private Boolean isConnected = false;

    private void startEntryAnimations(View view) {
        // The two animations slide the buttons in from the left and from the right each time the
        // view is created.
        Animation slidelBtnTop = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_left);
        Animation slideRBtnTop = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_right);
        backButton = (LinearLayout)view. findViewById(R.id.back_btn);
        directButton = (TextView) view.findViewById(R.id.direct_reportee_btn);
        skipButton = (TextView) view.findViewById(R.id.skip_reportee_btn);
        connectionDetector = new NetworkChecker(
                getActivity().getApplicationContext());
        // Read per view creation, and read again at the start of each onClick.
        isConnected = connectionDetector.isConnected();
        directButton.startAnimation(slidelBtnTop);
        skipButton.startAnimation(slideRBtnTop);
    }

    private void setListeners() {
        backButton.setOnClickListener(this);
        directButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reportee, container, false);
        startEntryAnimations(view);
        setListeners();
        return view;
    }

    @Override
    public void onClick(View v) {
        isConnected = connectionDetector.isConnected();
        // A transaction is started for every click, but it is committed only in the connected
        // reportee branches.
        androidx.fragment.app.FragmentTransaction fragTrans = getFragmentManager()
                .beginTransaction();
        androidx.fragment.app.Fragment fragment;
        switch (v.getId()) {
            case R.id.back_btn:
                // Pops the latest back-stack entry, returning to whatever screen was shown before.
                getFragmentManager().popBackStack();
                break;
            case R.id.direct_reportee_btn:
                if (isConnected) {
                    // The heading and subtitle are set on the new fragment before it is committed.
                    fragment = new ReporteeListFragment();
                    ((ReporteeListFragment) fragment).setHeading("MY HIERARCHY");
                    ((ReporteeListFragment) fragment).setSubtitle("Direct Reportees");
                    fragTrans.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                    fragTrans.replace(R.id.fragment_container, fragment);
                    // The new fragment's toString value is used as the back-stack entry name.
                    fragTrans.addToBackStack(fragment.toString());
                    fragTrans.commit();
                } else {
                    UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.",
                            false);

                }
                break;
            case R.id.skip_reportee_btn:
                if (isConnected) {
                    fragment = new SingleExpandableListFragment();
                    ((SingleExpandableListFragment) fragment).setSubtitleText("MY HIERARCHY");
                    ((SingleExpandableListFragment) fragment).setHeaderText("Skip Reportees");
                    fragTrans.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                    fragTrans.replace(R.id.fragment_container, fragment);
                    fragTrans.addToBackStack(fragment.toString());
                    fragTrans.commit();
                } else {
                    UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.",
                            false);

                }

                break;
        }
    }
}
