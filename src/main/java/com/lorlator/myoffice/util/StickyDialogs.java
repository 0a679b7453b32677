/*
 * Shows the given text as a confirm-style AppMsg banner over the activity, laid out with the app's
 * sticky layout.
 */
package com.lorlator.myoffice.util;

import android.app.Activity;

import com.devspark.appmsg.AppMsg;
import com.lorlator.myoffice.R;

public class StickyDialogs {
    public static void showStickyDialog(Activity activity, String stickyInfo) {
        AppMsg.makeText(activity, new StringBuilder()
              .append(stickyInfo), AppMsg.STYLE_CONFIRM, R.layout.sticky)
            .show();
    }
}
