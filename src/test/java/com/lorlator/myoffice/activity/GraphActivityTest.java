/*
 * Drives the Individual business graphs end to end under Robolectric. open() walks from the home
 * drawer to the graphical-view button, checks the started intent and builds GraphActivity from it.
 * It then returns the pager's tab titles and keeps the activity in graphs for the other helpers.
 * chart() waits for a tab's fragment and its chart, may click a period button or the drop-down on
 * that page, and returns the chart text. The tests compare those texts for a zone head, the CEO
 * and a region manager who switches sub-region through a popup list.
 */
package com.lorlator.myoffice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListPopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.fragment.ReportsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

/** The business-figure charts, with the figures the stand-in summed for 15-03-2027. */
@RunWith(RobolectricTestRunner.class)
public class GraphActivityTest extends ReportsTestSupport {

    /**
     * Set by open() and read by page(), so open() must run before any chart() call.
     */
    private GraphActivity graphs;

    /** Opens the drawer's Business Reports, Individual and its graphical view; gives the tab titles. */
    private String open(String empId, String area) {
        // Only the CEO area passes "CEO" as the third argument; every other area passes "Banca".
        HomeActivity home = drawer(empId, area, area.equals("CEO") ? "CEO" : "Banca", 0);
        click(home, R.id.graphical_view_btn);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("Individual", intent.getStringExtra("BUSINESS_TYPE"));
        // setup() takes the activity through create, start and resume, so the pager and its
        // adapter exist before the titles are read.
        graphs = Robolectric.buildActivity(GraphActivity.class, intent).setup().get();
        ViewPager pager = graphs.findViewById(R.id.page_container);
        StringBuilder titles = new StringBuilder();
        // Titles are joined by single spaces and the trailing space is trimmed, so a two-tab pager
        // gives "Region Sub-Region".
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.append(pager.getAdapter().getPageTitle(i)).append(' ');
        }
        return titles.toString().trim();
    }

    /** A tab's chart once loaded, after clicking a view of the tab (0 for none). */
    private String chart(int position, int click) throws Exception {
        // Right after setup neither the page fragment nor its chart need exist yet, so both are
        // polled; a click of 0 skips the click.
        await(() -> page(position) != null && chart(page(position)) != null);
        if (click != 0) {
            page(position).findViewById(click).performClick();
            // Draining the main looper lets the work started by the click finish before the chart
            // is read again.
            ShadowLooper.idleMainLooper();
        }
        return chart(page(position));
    }

    private View page(int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so a
        // tab's fragment is found without asking the adapter.
        Fragment page = graphs.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.page_container + ":" + position);
        return page == null ? null : page.getView();
    }

    @Test
    public void zoneHeadChartsOwnZoneForEachPeriodAndCeoEveryRegion() throws Exception {
        assertEquals("Zone Region Sub-Region", open("E1003", "Zone"));
        // Chart text is labels, then the first series, then the second, split by " | "; the zone
        // keeps one bar while MTD and YTD grow its figures from 2.9 to 7.5 to 14.0.
        assertEquals("[North] | [2.9] | [4.0]", chart(0, 0));
        assertEquals("[North] | [7.5] | [10.0]", chart(0, R.id.rbMTD));
        assertEquals("[North] | [14.0] | [18.0]", chart(0, R.id.rbYTD));
        assertEquals("[Delhi, Punjab] | [2.3, 0.6] | [3.0, 1.0]", chart(1, 0));
        // The CEO's Region page holds the Individual figures too, of every region.
        open("E1001", "CEO");
        assertEquals("[Bangalore, Chennai, Delhi, Mumbai, Punjab] | [0.0, 2.1, 2.3, 0.0, 0.6] | [0.0, 3.0, 3.0, 0.0, 1.0]", chart(1, 0));
    }

    @Test
    public void regionManagerChartsOwnRegionAndPicksSubRegion() throws Exception {
        assertEquals("Region Sub-Region", open("E1005", "Region"));
        assertEquals("[Delhi] | [10.9] | [14.0]", chart(0, R.id.rbYTD));
        // The Sub-Region tab starts on the first sub-region and charts its clusters.
        assertEquals("[DN-1] | [0.0] | [0.0]", chart(1, 0));
        // This click only opens the sub-region popup; the chart text it returns is not used.
        chart(1, R.id.drop_down_menu);
        ListPopupWindow regions = ShadowListPopupWindow.getLatestListPopupWindow();
        // Row 1 is the second sub-region; picking it re-charts that sub-region's cluster, DS-1, in
        // place of DN-1.
        assertEquals("[Delhi South]", texts(regions.getListView().getAdapter().getView(1, null, regions.getListView())).toString());
        assertTrue(regions.performItemClick(1));
        ShadowLooper.idleMainLooper();
        assertEquals("[DS-1] | [2.3] | [3.0]", chart(1, 0));
    }
}
