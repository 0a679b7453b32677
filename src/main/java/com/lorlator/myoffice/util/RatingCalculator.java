package com.lorlator.myoffice.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Rates the device screen by its diagonal in inches; the adapters pick text sizes from it.
 */
public class RatingCalculator {

	public double getScreenSize(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		double width = dm.widthPixels / dm.xdpi;
		double height = dm.heightPixels / dm.ydpi;
		return Math.sqrt(width * width + height * height);
	}

	public double getSizeFactor(Context context) {
		return getScreenSize(context);
	}
}
