/*
 * Drawer toggle for HomeActivity that rebuilds the options menu when the drawer opens or closes,
 * and slides the fragment container along with the drawer as it moves.
 */
package com.lorlator.myoffice.activity;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

class HomeDrawerListener extends ActionBarDrawerToggle {
	final HomeActivity homeActivity;

	HomeDrawerListener(HomeActivity homeActivity, Activity activity, DrawerLayout drawerLayout,
			Toolbar toolbar, int openDescRes, int closeDescRes) {
		super(activity, drawerLayout, toolbar, openDescRes, closeDescRes);
		this.homeActivity = homeActivity;
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		super.onDrawerClosed(drawerView);
		this.homeActivity.invalidateOptionsMenu();
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		super.onDrawerSlide(drawerView, slideOffset);
		// The shift is drawer width times slide fraction; for example, a 300 px drawer at offset
		// 0.5 moves the content 150 px.
		float f = this.homeActivity.drawerList.getWidth() * slideOffset;
		if (Build.VERSION.SDK_INT >= 11) {
			this.homeActivity.fragmentContainer.setTranslationX(f);
		} else {
			// Older platforms lack setTranslationX, so a zero-length animation with fill-after
			// jumps from the previous offset to the new one and holds it; lastOffset keeps the
			// start point for the next slide.
			TranslateAnimation animation = new TranslateAnimation(this.homeActivity.lastOffset, f, 0.0F,
					0.0F);
			animation.setDuration(0L);
			animation.setFillAfter(true);
			this.homeActivity.fragmentContainer.startAnimation(animation);
			this.homeActivity.lastOffset = f;
		}
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		super.onDrawerOpened(drawerView);
		this.homeActivity.invalidateOptionsMenu();
	}
}
