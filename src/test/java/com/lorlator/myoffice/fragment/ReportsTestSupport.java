package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.server.StubServer;

/** Signs an employee in, hosts a report screen where HomeActivity would, and reads what it shows. */
public final class ReportsTestSupport {

    private ReportsTestSupport() {
    }

    /** Starts the stand-in server, stores the login's values and gives the device a Wi-Fi network. */
    public static void signIn(String empId, String area, String channel) throws Exception {
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        SecurePreferences prefs = SecurePreferences.getInstance(context, "tutorialsFACE_Prefs");
        prefs.putString2("@@bc", empId);
        prefs.putString2("Area", area);
        prefs.putString2("ChanelType", channel);
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
    }

    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Clicks the view with this id in the activity's current screen. */
    public static void click(FragmentActivity activity, int id) {
        assertTrue(current(activity).getView().findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    public static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * The page a screen's pager adapter made for a position: found by its tag, or for a state pager
     * adapter (no tags) in the screen's own manager as the only page in the pager.
     */
    public static Fragment page(Fragment pagerScreen, int position) {
        Fragment page = pagerScreen.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.page_container + ":" + position);
        for (Fragment f : pagerScreen.getParentFragmentManager().getFragments()) {
            if (page == null && f.getView() != null && f.getView().getParent() == pagerScreen.getView().findViewById(R.id.page_container)) {
                page = f;
            }
        }
        return page;
    }

    /** Idles the main looper, where Retrofit calls back, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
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

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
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
