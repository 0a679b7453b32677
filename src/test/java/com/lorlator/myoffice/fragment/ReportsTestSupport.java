package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.lorlator.myoffice.HomeHost;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

/** Signs an employee in, opens a report screen from the home screen as a user does, and reads what it shows. */
public abstract class ReportsTestSupport extends HomeHost {

    private static HomeActivity home(String empId, String area, String channel) {
        signIn(empId, "", "", area, channel, "", "");
        return openHome();
    }

    /** The home grid's My Performance tile. */
    public static HomeActivity performance(String empId, String area, String channel) {
        HomeActivity home = home(empId, area, channel);
        tapTile(home, 2);
        return home;
    }

    /** The drawer's My Performance, Business Reports and its option (0 Individual, 1 Credit Life, 2 BCG). */
    public static HomeActivity drawer(String empId, String area, String channel, int option) {
        HomeActivity home = home(empId, area, channel);
        tapDrawer(home, 3, 2, option);
        return home;
    }

    /** The quick menu's entry at this index. */
    public static HomeActivity quick(String empId, String area, String channel, int index) {
        HomeActivity home = home(empId, area, channel);
        tapQuickMenu(home, index);
        return home;
    }

    /** Clicks the view with this id in the home screen's current screen. */
    public static void click(HomeActivity home, int id) {
        assertTrue(shown(home).getView().findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    /**
     * The page a screen's pager adapter made for a position: found by its tag, or for a state pager
     * adapter (no tags) in the screen's own manager as the only page in the pager.
     */
    public static Fragment page(Fragment pagerScreen, int position) {
        Fragment page = pagerScreen.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.page_container + ":" + position);
        for (Fragment f : pagerScreen.getChildFragmentManager().getFragments()) {
            if (page == null && f.getView() != null && f.getView().getParent() == pagerScreen.getView().findViewById(R.id.page_container)) {
                page = f;
            }
        }
        return page;
    }

    /** The texts of each row of the first table (RecyclerView or ListView) under a view, as bound. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<List<String>> rows(View root) {
        List<List<String>> rows = new ArrayList<>();
        View table = find(root);
        if (table instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) table).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) table, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                rows.add(texts(holder.itemView));
            }
        } else if (table != null) {
            Adapter adapter = ((AdapterView<?>) table).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                rows.add(texts(adapter.getView(i, null, (ViewGroup) table)));
            }
        }
        return rows;
    }

    private static View find(View view) {
        if ((view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null)
                || (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The chart under a view as "labels | bar values | line values". */
    public static String chart(View root) {
        CombinedChart chart = root.findViewById(R.id.chart1);
        if (chart == null || chart.getData() == null) {
            return null;
        }
        return chart.getData().getXVals() + " | " + values(chart.getData().getBarData().getDataSets().get(0))
                + " | " + values(chart.getData().getLineData().getDataSets().get(0));
    }

    private static List<Float> values(DataSet<? extends Entry> set) {
        List<Float> values = new ArrayList<>();
        for (Entry e : set.getYVals()) {
            values.add(e.getVal());
        }
        return values;
    }
}
