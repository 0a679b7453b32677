/*
 * Shows a menu whose two buttons slide in from opposite sides. The product info button swaps in
 * ProductInfoLandingFragment on the back stack with animations, and the back button pops the back
 * stack. initViews must run before setClickListeners, which uses the views that initViews found.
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

public class ProductIllustrationFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

	TextView salesIllustrationBtn, productInfoBtn;
	LinearLayout backBtn;

	private void initViews(View v) {
		// Both animations start as soon as the views are found, each time the view is created.
		Animation animation_slide_left = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_btn_left);
		Animation animation_slide_right = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_btn_right);
		
		salesIllustrationBtn = (TextView) v.findViewById(R.id.sales_illustration_btn);
		productInfoBtn = (TextView) v.findViewById(R.id.product_info_btn);
		backBtn = (LinearLayout) v.findViewById(R.id.back_btn);
		
		salesIllustrationBtn.startAnimation(animation_slide_left);
		productInfoBtn.startAnimation(animation_slide_right);
		
	}
	
	private void setClickListeners() {
		productInfoBtn.setOnClickListener(this);
		backBtn.setOnClickListener(this);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.fragment_product_illustration, container, false);
		initViews(v);
		setClickListeners();
		
		return v;
	}

	@Override
	public void onClick(View v) {
		// A transaction is begun on each click but committed only in the product info case.
		androidx.fragment.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
		androidx.fragment.app.Fragment fragment = null;

		switch (v.getId()) {
		case R.id.product_info_btn:
			fragment = new ProductInfoLandingFragment();
			
			// enter and exit animate the forward replace; pop_enter and pop_exit run when this
			// entry is popped.
			fragmentTransaction.setCustomAnimations(
					R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
			fragmentTransaction.replace(R.id.fragment_container, fragment);
			// The back-stack entry is named with the new fragment's toString.
			fragmentTransaction.addToBackStack(fragment.toString());
			fragmentTransaction.commit();

			break;
			
		case R.id.back_btn:
			// The pop happens only when getFragmentManager().getBackStackEntryCount() is above zero. At zero the back tap does nothing.
			if (getFragmentManager().getBackStackEntryCount() > 0)
				getFragmentManager().popBackStack();
			break;
		
		}
	}

}
