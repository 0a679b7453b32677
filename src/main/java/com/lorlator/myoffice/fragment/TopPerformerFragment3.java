/*
 * Presents a menu of top-performer reports for the product line held in area, which is compared
 * with Individual and Credit Life to label the subtitle. Each report button re-checks
 * connectivity. When online, it replaces fragment_container with the matching report fragment,
 * passes area on and pushes the change onto the back stack; when offline, it shows a no-internet
 * dialog instead. The back button pops the back stack without any check. The user's own Area
 * preference is read separately and only decides whether the area-head button is offered.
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
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

public class TopPerformerFragment3 extends androidx.fragment.app.Fragment implements View.OnClickListener {
    private LinearLayout backButton;
    private TextView bankBranchesButton;
    private TextView topSalesOfficerButton;
    private TextView topLocationHeadButton;
    private TextView topAreaHeadButton;
    private TextView subTextView;
    private NetworkChecker connectionChecker;
    private SecurePreferences prefs;
    private Boolean isConnected = false;
    /**
     * The product line passed on to every report fragment; TopLocationHeadsFragment2 takes it as
     * its type, which feeds its section code.
     */
    String area;

    /**
     * The framework uses the no-argument constructor on re-creation; area then comes from the
     * saved state in onCreateView.
     */
    public TopPerformerFragment3() {
    }

    public TopPerformerFragment3(String str) {
        this.area = str;
    }

    private void bindViews(View view) {
        this.connectionChecker = new NetworkChecker(getActivity().getApplicationContext());
        // Connectivity is read when the view is bound, and read again at the start of each
        // click.
        this.isConnected = this.connectionChecker.isConnected();
        this.prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        String userArea = this.prefs.getString("Area", "");
        Animation slideLeft = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_left);
        Animation slideRight = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_right);
        this.backButton = (LinearLayout) view.findViewById(R.id.back_btn);
        this.bankBranchesButton = (TextView) view.findViewById(R.id.bank_branches_btn);
        this.topSalesOfficerButton = (TextView) view.findViewById(R.id.top_sales_officer_btn);
        this.topLocationHeadButton = (TextView) view.findViewById(R.id.top_location_head_btn);
        this.topAreaHeadButton = (TextView) view.findViewById(R.id.top_area_head_btn);
        this.subTextView = (TextView) view.findViewById(R.id.sub_textView);
        // If neither label matches, the subtitle keeps the text the layout gives it.
        if (this.area.equalsIgnoreCase("Individual")) {
            this.subTextView.setText("Individual");
        }
        if (this.area.equalsIgnoreCase("Credit Life")) {
            this.subTextView.setText("Credit Life");
        }
        // The buttons alternate left and right slide-in animations; the area-head button gets its
        // animation only in the CEO or Zone branch below.
        this.bankBranchesButton.startAnimation(slideLeft);
        this.topSalesOfficerButton.startAnimation(slideRight);
        this.topLocationHeadButton.startAnimation(slideLeft);
        this.backButton.setOnClickListener(this);
        this.bankBranchesButton.setOnClickListener(this);
        this.topSalesOfficerButton.setOnClickListener(this);
        this.topLocationHeadButton.setOnClickListener(this);
        // The area-head button is made visible, animated and clickable only
        // for CEO or Zone users, compared case-insensitively.
        if (userArea.equalsIgnoreCase("CEO") || userArea.equalsIgnoreCase("Zone")) {
            this.topAreaHeadButton.setVisibility(View.VISIBLE);
            this.topAreaHeadButton.startAnimation(slideRight);
            this.topAreaHeadButton.setOnClickListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // area must be restored before bindViews, because bindViews calls equalsIgnoreCase on it;
        // a value from the constructor is kept.
        if (bundle != null && this.area == null) {
            this.area = bundle.getString("area");
        }
        View inflate = layoutInflater.inflate(R.layout.top_performer, viewGroup, false);
        bindViews(inflate);
        return inflate;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving area lets onCreateView restore it after re-creation through the empty
        // constructor.
        outState.putString("area", this.area);
    }

    @Override
    public void onClick(View view) {
        this.isConnected = this.connectionChecker.isConnected();
        String title = "No Internet Connection";
        // The same title, message and non-cancelable flag serve every offline case.
        Boolean cancelable = false;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        String message = "You don't have internet connection.";
        switch (view.getId()) {
            case R.id.back_btn:
                // Back works offline, since it only pops the fragment manager's back stack.
                getFragmentManager().popBackStack();
                return;
            case R.id.bank_branches_btn:
                if (this.isConnected) {
                    androidx.fragment.app.Fragment topPerformersFragment = new TopPerformersFragment(this.area);
                    androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    // Custom animations are set before replace because a transaction applies them
                    // only to operations added after the call; the pop animations play when Back
                    // reverses the change.
                    transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                    transaction.replace(R.id.fragment_container, topPerformersFragment);
                    // The back-stack entry lets Back return to this menu.
                    transaction.addToBackStack(topPerformersFragment.toString());
                    transaction.commit();
                    return;
                }
                UiUtils.showDialogNoTouchCancel(activity, title, message, cancelable);
                return;
            case R.id.top_area_head_btn:
                if (this.isConnected) {
                    // Reachable only for CEO or Zone users, since the button gets this listener
                    // only in that branch of bindViews.
                    androidx.fragment.app.Fragment topLocationHeadsFragment = new TopLocationHeadsFragment(this.area);
                    androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                    transaction.replace(R.id.fragment_container, topLocationHeadsFragment);
                    transaction.addToBackStack(topLocationHeadsFragment.toString());
                    transaction.commit();
                    return;
                }
                UiUtils.showDialogNoTouchCancel(activity, title, message, cancelable);
                return;
            case R.id.top_location_head_btn:
                if (this.isConnected) {
                    // The area string becomes the new fragment's type, which that fragment keeps
                    // across re-creation through its saved state.
                    androidx.fragment.app.Fragment topLocationHeadsFragment2 = new TopLocationHeadsFragment2(this.area);
                    androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                    transaction.replace(R.id.fragment_container, topLocationHeadsFragment2);
                    transaction.addToBackStack(topLocationHeadsFragment2.toString());
                    transaction.commit();
                    return;
                }
                UiUtils.showDialogNoTouchCancel(activity, title, message, cancelable);
                return;
            case R.id.top_sales_officer_btn:
                if (this.isConnected) {
                    androidx.fragment.app.Fragment topSalesOfficerFragment = new TopSalesOfficerFragment(this.area);
                    androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                    transaction.replace(R.id.fragment_container, topSalesOfficerFragment);
                    transaction.addToBackStack(topSalesOfficerFragment.toString());
                    transaction.commit();
                    return;
                }
                UiUtils.showDialogNoTouchCancel(activity, title, message, cancelable);
                return;
            default:
                return;
        }
    }
}
