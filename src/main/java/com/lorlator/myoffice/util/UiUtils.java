/*
 * Static helpers for screen width, three kinds of dialogs, filling spinners from Content lists,
 * checking for a cellular or Wi-Fi network and validating digit-only numbers. Both spinner helpers
 * build string labels from getContent, wrap the ArrayAdapter in HeaderSpinnerAdapter with a
 * nothing-selected row layout, and set it on the spinner. showFullWidthDialog sizes its dialog
 * from getScreenWidth.
 */
package com.lorlator.myoffice.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import app.model.Content;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.HeaderSpinnerAdapter;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class UiUtils {

    /**
     * Uses Display.getSize from API 13 on and the older getWidth below it; both give the default
     * display's width in pixels.
     */
    public static int getScreenWidth(Activity activity){
        int width = 0;
        Display display = activity.getWindowManager().getDefaultDisplay();
        if(Build.VERSION.SDK_INT >= 13) {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        }else{
            width = display.getWidth();  // deprecated
        }
        return width;
    }

    /**
     * The context must be an Activity, since it is cast for the screen width. Window attributes
     * are read after show, changed in width only and written back, so 95% of a 1080 px screen
     * gives 1026 px; the transparent background removes the window's default background behind the
     * view.
     */
    public static Dialog showFullWidthDialog(Context context,View customView,boolean isCancelable) {
        int screenWidth = getScreenWidth((Activity) context);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setView(customView);
        Dialog dialog = builder.create();
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        dialog.getWindow().
                setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
        lp.width = (int) (screenWidth * 0.95f);
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(isCancelable);
        return dialog;
    }

    /**
     * Not cancelable, so back presses and outside touches do nothing; only OK, through
     * DismissListener, closes it.
     */
    public static void showOkDialog(Context context, String message,String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message).setTitle(title)
                .setCancelable(false)
                .setNegativeButton("OK", new DismissListener());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Outside touches do not close this dialog, but back still cancels it; OK closes it through
     * the alert's own button handling, since NoOpListener does nothing.
     */
    public static void showDialogNoTouchCancel(Context context, String title, String message,Boolean isErrorType){
        AlertDialog alert = new AlertDialog.Builder(context).create();
        alert.setTitle(title);
        alert.setCanceledOnTouchOutside(false);
        alert.setMessage(message);
        alert.setButton("OK", new NoOpListener());
        alert.show();
    }
    /**
     * Labels come from each item's getContent(), in list order.
     */
    public static void populateSpinner(AppCompatSpinner spinner, ArrayList<Content> contentList, Context context) {
        ArrayList<String> primaryItems = new ArrayList<>();
        for(int i=0;i<contentList.size();i++){
            primaryItems.add(contentList.get(i).getContent());
        }
        ArrayAdapter<String> contentAdapter = new ArrayAdapter<String>(context,
                R.layout.funnel_spinner_item,primaryItems);
        contentAdapter
                .setDropDownViewResource(R.layout.spinner_dropdown_item);
        HeaderSpinnerAdapter adapterHeader = new HeaderSpinnerAdapter(
                contentAdapter, R.layout.spinner_row_nothing_selected, context);
        spinner.setAdapter(adapterHeader);
    }
    /**
     * Drops every item whose getContent() equals s, ignoring case. A null s drops nothing, and a null getContent()
     * throws NullPointerException.
     */
    public static void populateSpinnerExcluding(AppCompatSpinner spinner, ArrayList<Content> contentList, Context context, String s) {
        // Example: contents A, b and B with s equal to b leave only A.
        ArrayList<String> primaryItems = new ArrayList<>();
        for(int i=0;i<contentList.size();i++) {
            String val = contentList.get(i).getContent();
            if(!val.equalsIgnoreCase(s)) {
                primaryItems.add(contentList.get(i).getContent());
            }
        }
        ArrayAdapter<String> contentAdapter = new ArrayAdapter<String>(context,
                R.layout.funnel_spinner_item,primaryItems);
        contentAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        HeaderSpinnerAdapter adapterHeader = new HeaderSpinnerAdapter(
                contentAdapter, R.layout.spinner_row_nothing_selected, context);
        spinner.setAdapter(adapterHeader);
    }
    /**
     * Returns true only when the active network has a cellular or Wi-Fi transport, whether or not
     * it reaches the internet; Ethernet, other transports or no active network give false. API 23
     * and later read NetworkCapabilities, older versions the legacy NetworkInfo type.
     */
    public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (Build.VERSION.SDK_INT >= 23) {
        if (connectivityManager != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true;
                }
            }
        }
    } else {
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return true;
                } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                }
            }
        }
    }
    return false;
}

    /**
     * Returns true when s is null or empty, is not 5 to 10 ASCII digits, or is exactly ten 0s or
     * ten 9s. So 12345 gives false, while 1234, 12a45, 0000000000 and 9999999999 give true.
     */
    public static boolean isInvalidNumber(String s) {
        final Pattern patternPhone = Pattern.compile("\\d{5,10}");

        // Identify the number patterns that we want to disallow
        final Pattern H0_MS_PHONE_1 = Pattern.compile("0{10}");
        final Pattern H0_MS_PHONE_2 = Pattern.compile("9{10}");

        boolean valid;
        if(TextUtils.isEmpty(s))
            return true;
        // matches needs the whole string to fit, so digits with spaces or a plus sign fail.
        valid = patternPhone.matcher(s).matches();
        if(valid) {
            valid = !H0_MS_PHONE_1.matcher(s).matches();
            if (valid) {
                valid = !H0_MS_PHONE_2.matcher(s).matches();
            }
        }
        // valid tracks acceptance, so it is negated for the method's invalid result.
        return !valid;
    }
}
