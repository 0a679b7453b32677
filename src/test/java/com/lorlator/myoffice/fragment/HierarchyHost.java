package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorlator.myoffice.HomeHost;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

/** Signs an employee in, opens HomeActivity and taps a tile of its grid, as a user does. */
abstract class HierarchyHost extends HomeHost {

    HomeActivity home;

    /** The session the login stores (an empty id: no session), then the home grid's tile. */
    void openTile(int tile, String empId, String area, String channel, String userRole) {
        signIn(empId, "", "", area, channel, "", userRole);
        home = openHome();
        tapTile(home, tile);
    }

    void click(int id) {
        home.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the screen's progress bar to go once the reply has been shown. */
    void awaitLoaded() throws InterruptedException {
        await(() -> home.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    /** The rows the list with this id shows, each as its visible texts joined by "|". */
    static List<String> rows(View root, int listId) {
        ListView list = root.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.join("|", texts(list.getAdapter().getView(i, null, list))));
        }
        return rows;
    }

    String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
