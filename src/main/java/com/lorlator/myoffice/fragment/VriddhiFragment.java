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

/**
 * Entry screen with two buttons: one swaps VriddhiPagerFragment into fragment_container, the other
 * starts VriddhiStatusActivity.
 */
public class VriddhiFragment extends b.i.a.h implements View.OnClickListener {

    private TextView eligibilityButton;
    private TextView vriddhiStatusButton;
    private LinearLayout backButton;
    private Animation leftSlideAnimation;
    private Animation rightSlideAnimation;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {


        final View v = inflater.inflate(R.layout.fragment_vriddhi, container, false);
        return v;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        backButton = view.findViewById(R.id.back_btn);
        eligibilityButton = view.findViewById(R.id.eligibility_btn);
        vriddhiStatusButton = view.findViewById(R.id.vriddhi_status_btn);
        // leftSlideAnimation and rightSlideAnimation are loaded in c(Bundle), so they must already
        // be set when this runs.
        eligibilityButton.startAnimation(leftSlideAnimation);

        vriddhiStatusButton.startAnimation(rightSlideAnimation);


        backButton.setOnClickListener(this);
        eligibilityButton.setOnClickListener(this);
        vriddhiStatusButton.setOnClickListener(this);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // Loaded once per fragment instance and reused each time the view is rebuilt.
        leftSlideAnimation = AnimationUtils.loadAnimation(this.d(), R.anim.slide_btn_left);
        rightSlideAnimation = AnimationUtils.loadAnimation(this.d(), R.anim.slide_btn_right);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // A transaction is begun on every click but committed only for the eligibility button; the
        // other branches leave it unused.
        b.i.a.D transaction = p().a();

        switch (id) {
            case R.id.back_btn:
                p().e();
                break;
            case R.id.eligibility_btn:
                b.i.a.h newFragment = new VriddhiPagerFragment();

                // Replace whatever is in the fragment_container view with this fragment,
                // and add the transaction to the back stack
                transaction.a(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                transaction.b(R.id.fragment_container, newFragment);

                transaction.a(newFragment.toString());

                // Commit the transaction
                transaction.a();
                break;
            case R.id.vriddhi_status_btn:

                Intent intent = new Intent(d(), VriddhiStatusActivity.class);
                a(intent);

                break;
        }
    }
}
