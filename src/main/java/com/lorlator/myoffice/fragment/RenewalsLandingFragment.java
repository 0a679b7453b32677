/*
 * Landing menu with back, renewals and lapse-tracker entries. onCreateView binds and animates the
 * views, then makes this fragment the click listener for all three. onClick reads connectivity
 * again on each tap. Back pops the back stack. The other two entries replace the fragment
 * container, with enter and exit animations, and add a back-stack entry named by the new
 * fragment's toString(). When offline, a no-connection dialog is shown instead and nothing is
 * committed.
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

/**
 * Landing screen with two entries, renewals and the lapse tracker. Each opens only when the device
 * is online at the tap.
 */
public class RenewalsLandingFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {


    LinearLayout backButton;
    TextView renewalButton, lapseButton;
    private Boolean isOnline = false;
    private NetworkChecker networkHelper;


    private void setupViews(View view) {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_left);
        Animation anim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_right);
        // The helper is built on the application context and kept for onClick, which reuses it on
        // every tap.
        networkHelper = new NetworkChecker(getActivity().getApplicationContext());

        // Connectivity is checked when the view is built, and checked again on every later
        // tap.
        isOnline = networkHelper.isConnected();
        backButton = (LinearLayout) view.findViewById(R.id.back_btn);
        renewalButton = (TextView) view.findViewById(R.id.my_renewal_btn);
        lapseButton = (TextView) view.findViewById(R.id.my_lapse_btn);

        // The two buttons slide in from opposite sides, left and right.
        renewalButton.startAnimation(anim);
        lapseButton.startAnimation(anim2);

    }

    private void setClickListeners() {
        backButton.setOnClickListener(this);
        renewalButton.setOnClickListener(this);
        lapseButton.setOnClickListener(this);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_renewals_landing_page, container, false);

        setupViews(view);
        // This must follow setupViews, because it registers listeners on the views that setupViews
        // looks up.
        setClickListeners();

        return view;
    }

    @Override
    public void onClick(View view) {
        isOnline = networkHelper.isConnected();
        // A transaction is begun on every tap, but only the two open branches commit it. The back
        // and offline paths leave it unused.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        switch (view.getId()) {

            case R.id.back_btn:
                // popBackStack is queued by the fragment manager rather than run at once.
                getFragmentManager().popBackStack();
                break;

            case R.id.my_renewal_btn:
                androidx.fragment.app.Fragment f2 = null;
                if (isOnline) {

                    // The title and subtitle go through the two-argument RenewalsFragment
                    // constructor.
                    f2 = new RenewalsFragment("MY HIERARCHY", "My Managers");
                } else {
                    UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", false);
                    return;
                }
                fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                fragmentTransaction.replace(R.id.fragment_container, f2);
                fragmentTransaction.addToBackStack(f2.toString());
                fragmentTransaction.commit();
                break;
            case R.id.my_lapse_btn:
                androidx.fragment.app.Fragment f = null;
                if (isOnline) {
                    f = new LapseTrackerFragment();
                } else {
                    UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", false);
                    return;
                }
                fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                fragmentTransaction.replace(R.id.fragment_container, f);
                fragmentTransaction.addToBackStack(f.toString());
                fragmentTransaction.commit();
                break;
        }


    }
}
