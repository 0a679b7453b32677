package com.lorlator.myoffice.util;

import android.content.Context;

/**
 * Connectivity check for screens that keep a checker per context.
 */
public class NetworkChecker {

	private Context context;

	public NetworkChecker(Context context) {
		this.context = context;
	}

	/**
	 * Same rule as UiUtils.isNetworkAvailable: an active cellular or Wi-Fi network.
	 */
	public boolean isConnected() {
		return UiUtils.isNetworkAvailable(context);
	}
}
