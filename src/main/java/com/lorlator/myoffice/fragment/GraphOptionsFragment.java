/*
 * A menu screen for one business type, offering a table view, a graphical view, top performers and
 * a back button. setupViews loads the button icons and slide animations, sets the title, and shows
 * the top-performer button for the "Individual" and "Credit Life" types. Table and top-performer
 * clicks replace fragment_container in the parent fragment manager and add to the back stack. The
 * graphical view starts GraphActivity, and back pops the stack. setBusinessType must be called
 * before the view is created.
 */
package com.lorlator.myoffice.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.GraphActivity;
import com.lorlator.myoffice.util.SecurePreferences;

public class GraphOptionsFragment extends Fragment implements View.OnClickListener {

    TextView titleView;
    String area;
    private LinearLayout backButton;
    private TextView topPerformerButton, tableViewButton, graphicalViewButton;
    private String businessType;
    private SecurePreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graph, container, false);
        setupViews(view);
        return view;
    }

    /**
     * businessType is dereferenced below, so it must already be set. area is read from preferences
     * and stored, but the branches below do not use it.
     */
    private void setupViews(View view) {
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        area = prefs.getString("Area", "");

        // The left slide is used for the table and top-performer buttons, and the right slide for
        // the graphical-view button.
        Animation button_anim_slide_left = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_left);
        Animation button_anim_slide_right = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_right);

        titleView = (TextView) view.findViewById(R.id.sub_textView);
        backButton = (LinearLayout) view.findViewById(R.id.back_btn);
        tableViewButton = (TextView) view.findViewById(R.id.table_view_btn);
        graphicalViewButton = (TextView) view.findViewById(R.id.graphical_view_btn);
        topPerformerButton = (TextView) view.findViewById(R.id.top_performer_btn);

        Drawable topPerformrs = null;
        Drawable graphicalView = null;
        Drawable tableView = null;
        // Below API 21 the platform cannot inflate vector drawables, so VectorDrawableCompat loads
        // them. From 21 on, Resources.getDrawable(int, Theme), added in that level, loads them
        // directly.
        if (Build.VERSION.SDK_INT < 21) {
            topPerformrs = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(getResources(), R.drawable.ic_vector_top_performers, getActivity().getTheme());
            graphicalView = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(getResources(), R.drawable.ic_vector_chartview, getActivity().getTheme());
            tableView = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(getResources(), R.drawable.ic_vector_tableview, getActivity().getTheme());
        } else {
            topPerformrs = getResources().getDrawable(R.drawable.ic_vector_top_performers, getActivity().getTheme());
            graphicalView = getResources().getDrawable(R.drawable.ic_vector_chartview, getActivity().getTheme());
            tableView = getResources().getDrawable(R.drawable.ic_vector_tableview, getActivity().getTheme());
        }

        // Each icon is placed on the button's left side at its intrinsic size.
        tableViewButton.setCompoundDrawablesWithIntrinsicBounds(tableView, null, null, null);
        graphicalViewButton.setCompoundDrawablesWithIntrinsicBounds(graphicalView, null, null, null);
        topPerformerButton.setCompoundDrawablesWithIntrinsicBounds(topPerformrs, null, null, null);

        // The checks are case-insensitive and independent. Only "Individual" and "Credit Life"
        // show, animate and register the top-performer button. For "Agency" and other types the
        // button keeps its layout visibility and has no click listener. A type matching none of
        // the three leaves the title at its layout text.
        if (businessType.equalsIgnoreCase("Individual")) {
            titleView.setText("Individual");
            topPerformerButton.setVisibility(View.VISIBLE);
            topPerformerButton.startAnimation(button_anim_slide_left);
            topPerformerButton.setOnClickListener(this);
        }
        if (businessType.equalsIgnoreCase("Agency")) {
            titleView.setText("Agency");
        }
        if (businessType.equalsIgnoreCase("Credit Life")) {
            titleView.setText("Credit Life");
            topPerformerButton.setVisibility(View.VISIBLE);
            topPerformerButton.startAnimation(button_anim_slide_left);
            topPerformerButton.setOnClickListener(this);
        }

        tableViewButton.startAnimation(button_anim_slide_left);
        graphicalViewButton.startAnimation(button_anim_slide_right);
        backButton.setOnClickListener(this);
        tableViewButton.setOnClickListener(this);
        graphicalViewButton.setOnClickListener(this);
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * A transaction is begun for every click, but it is committed only in the table and
     * top-performer branches.
     */
    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment fragment = null;
        Intent i;

        switch (v.getId()) {
            case R.id.table_view_btn:
                // The product type is set before the fragment is committed, so it is in place when
                // the new fragment starts.
                fragment = new TableViewFragment();
                ((TableViewFragment) fragment).setProductType(businessType);
                // The enter and exit animations run on the forward replace, and pop_enter and
                // pop_exit run when this entry is popped.
                transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                transaction.replace(R.id.fragment_container, fragment);
                // The entry is named with the fragment's toString(). The back button pops it,
                // returning to this menu.
                transaction.addToBackStack(fragment.toString());
                transaction.commit();
                break;
            case R.id.graphical_view_btn:
                i = new Intent(getActivity(), GraphActivity.class);
                // The business type travels to GraphActivity as the "BUSINESS_TYPE" string extra.
                i.putExtra("BUSINESS_TYPE", businessType);
                startActivity(i);
                break;
            case R.id.back_btn:
                // Pops only if an entry exists, so back on a screen with an empty stack does
                // nothing.
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                }
                break;
            case R.id.top_performer_btn:
                // The top-performer screen receives the business type through its constructor
                // rather than a setter.
                fragment = new TopPerformerFragment3(businessType);
                transaction.setCustomAnimations(R.anim.enter, R.anim.exit,
                        R.anim.pop_enter, R.anim.pop_exit);
                transaction.replace(R.id.fragment_container, fragment);
                transaction.addToBackStack(fragment.toString());
                transaction.commit();
                break;
        }
    }
}
