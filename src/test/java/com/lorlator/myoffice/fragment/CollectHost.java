package com.lorlator.myoffice.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lorlator.myoffice.HomeHost;
import com.lorlator.myoffice.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Opens the home screen of an employee of stubs/data.json, and taps its way to a screen. */
abstract class CollectHost extends HomeHost {

    HomeActivity activity;

    /** The session as the login stores it; these screens read no password, name, id or role. */
    void home(String empId, String area, String channel) {
        signIn(empId, "", "", area, channel, "", "");
        activity = openHome();
    }

    /** As home, with the controller that recreates the screen as a rotation does. */
    ActivityController<HomeActivity> rotatableHome(String empId, String area, String channel) {
        signIn(empId, "", "", area, channel, "", "");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        activity = home.get();
        return home;
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays the screen out, so that lists and pagers make their rows. */
    View laidOut() {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root;
    }

    /** The texts of each row of the list with this id, below the given view, joined by "|". */
    static List<String> rows(View parent, int listId) {
        List<String> rows = new ArrayList<>();
        ViewGroup list = parent.getId() == listId ? (ViewGroup) parent : parent.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join("|", texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** Every view with this id below root, in layout order. */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }
}
