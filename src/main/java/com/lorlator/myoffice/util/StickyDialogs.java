package com.lorlator.myoffice.util;

import android.app.Activity;

import com.lorlator.myoffice.R;

public class StickyDialogs {
    /**
     * Shows stickyInfo using the R.layout.sticky layout.
     */
    public static void showStickyDialog(Activity activity, String stickyInfo) {
        c.a.a.a_2.a(activity, new StringBuilder()
              .append(stickyInfo), c.a.a.a_2.b, R.layout.sticky)
            .h();
    }
}
