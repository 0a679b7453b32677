/*
 * Landing screen with seven plan-group buttons and a back button. bindViews finds the views, gives
 * the plan buttons alternating left and right slide animations and makes this fragment the click
 * listener for all of them. onClick maps the clicked view id to a group name, and openPlanDetails
 * opens ProductInfoDetailsFragment for that name in the activity's fragment container as a
 * back-stack entry.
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

public class ProductInfoLandingFragment extends androidx.fragment.app.Fragment implements View.OnClickListener{

    TextView childPlansButton;
    TextView protectionPlanButton;
    TextView retirementPlanButton;
    TextView savingPlanButton;
    TextView wealthPlanButton;
    TextView healthPlanButton;
    TextView loanProtectionPlanButton;

    LinearLayout backButton;

    /**
     * Uses the fragment manager this fragment belongs to, so the details screen replaces this one
     * in R.id.fragment_container. The animations are set before replace so that they apply to it,
     * and the pop pair runs when the entry is popped.
     */
    private void openPlanDetails(String selectedPlan){
        androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();

        // The name goes in through the constructor, and ProductInfoDetailsFragment matches it
        // case-insensitively against its seven names. A name outside those gives an empty pager.
        androidx.fragment.app.Fragment payoutDetailsFragment = new ProductInfoDetailsFragment(selectedPlan);
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.replace(R.id.fragment_container,payoutDetailsFragment);
        transaction.addToBackStack(payoutDetailsFragment.toString());
        transaction.commit();
    }


    private void bindViews(View layout) {

        // Each Animation instance is shared by every button that uses the same direction, and the
        // directions alternate down the list.
        Animation leftSlide = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_left);
        Animation rightSlide = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_right);

        childPlansButton = (TextView)layout.findViewById(R.id.child_plans_btn);
        protectionPlanButton = (TextView)layout.findViewById(R.id.protection_plan_btn);
        retirementPlanButton = (TextView)layout.findViewById(R.id.retirement_plan_btn);
        savingPlanButton = (TextView)layout.findViewById(R.id.saving_plan_btn);
        wealthPlanButton = (TextView)layout.findViewById(R.id.wealth_plan_btn);
        healthPlanButton = (TextView)layout.findViewById(R.id.health_plan_btn);
        loanProtectionPlanButton = (TextView)layout.findViewById(R.id.loan_protection_plan_btn);
        backButton = (LinearLayout)layout.findViewById(R.id.back_btn);

        childPlansButton.setAnimation(leftSlide);
        protectionPlanButton.setAnimation(rightSlide);
        retirementPlanButton.setAnimation(leftSlide);
        savingPlanButton.setAnimation(rightSlide);
        wealthPlanButton.setAnimation(leftSlide);
        loanProtectionPlanButton.setAnimation(rightSlide);
        healthPlanButton.setAnimation(leftSlide);

        childPlansButton.setOnClickListener(this);
        protectionPlanButton.setOnClickListener(this);
        retirementPlanButton.setOnClickListener(this);
        savingPlanButton.setOnClickListener(this);
        wealthPlanButton.setOnClickListener(this);
        healthPlanButton.setOnClickListener(this);
        loanProtectionPlanButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_product_info_landing_page, container, false);
        bindViews(layout);

        return layout;
    }

    /**
     * The strings set here are the group names the details fragment compares against, so each must
     * match one of its seven names exactly, apart from letter case.
     */
    @Override
    public void onClick(View view) {
        String planSelected;

        switch (view.getId()) {


            case R.id.child_plans_btn:
                planSelected = "Child Plan";
                openPlanDetails(planSelected);
                break;

            case R.id.protection_plan_btn:
                planSelected = "Protection Plan";
                openPlanDetails(planSelected);
                break;

            case R.id.retirement_plan_btn:
                planSelected = "Retirement Plan";
                openPlanDetails(planSelected);
                break;

            case R.id.saving_plan_btn:
                planSelected = "Saving Plan";
                openPlanDetails(planSelected);
                break;

            case R.id.wealth_plan_btn:
                planSelected = "Wealth Plan";
                openPlanDetails(planSelected);
                break;


            case R.id.loan_protection_plan_btn:
                planSelected = "Loan Protection Plan";
                openPlanDetails(planSelected);
                break;

            case R.id.health_plan_btn:
                planSelected = "Health Plan";
                openPlanDetails(planSelected);
                break;

            case R.id.back_btn:
                // Back pops the top entry of the same fragment manager that openPlanDetails adds
                // to.
                getFragmentManager().popBackStack();
                break;

            default:
                // Any other view id is ignored.
                break;
        }
    }
}
