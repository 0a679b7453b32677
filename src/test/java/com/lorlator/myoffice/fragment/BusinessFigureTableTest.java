package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The business-figure tables, summed by the stand-in to FTD, MTD and YTD at 15-03-2027. */
@RunWith(RobolectricTestRunner.class)
public class BusinessFigureTableTest extends ReportsTestSupport {

    private Fragment table;

    /** The drawer's Business Reports option (0 Individual, 1 Credit Life), then its table view; gives the tab titles. */
    private String open(String empId, String area, int option) {
        HomeActivity home = drawer(empId, area, "Banca", option);
        click(home, R.id.table_view_btn);
        return titles(home);
    }

    private String titles(HomeActivity home) {
        table = shown(home);
        ViewPager pager = table.getView().findViewById(R.id.page_container);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        return titles.toString();
    }

    /** The rows a tab shows once loaded, after checking the period's radio button (0 keeps FTD). */
    private String tab(int position, int period) throws Exception {
        await(() -> page(table, position) != null && !rows(page(table, position).getView()).isEmpty());
        if (period != 0) {
            page(table, position).getView().findViewById(period).performClick();
            ShadowLooper.idleMainLooper();
        }
        return rows(page(table, position).getView()).toString();
    }

    @Test
    public void zoneHeadSeesOwnZoneByPeriodAndItsRegions() throws Exception {
        assertEquals("[Zone, Region, Sub-Region]", open("E1003", "Zone", 0));
        assertEquals("[[North, 2.9, 4]]", tab(0, 0));
        assertEquals("[[North, 7.5, 10]]", tab(0, R.id.rbMTD));
        // The YTD window starts on 1 April, so last year's February business is left out.
        assertEquals("[[North, 14, 18]]", tab(0, R.id.rbYTD));
        assertEquals("[[Delhi, 2.3, 3], [Punjab, 0.6, 1]]", tab(1, 0));
    }

    @Test
    public void regionManagerSeesOwnRegionAndItsSubRegionClusters() throws Exception {
        assertEquals("[Region, Sub-Region]", open("E1005", "Region", 0));
        assertEquals("[[Delhi, 6.9, 9]]", tab(0, R.id.rbMTD));
        assertEquals("[[Delhi North, DN-1, 1.4, 2], [Delhi South, DS-1, 9.5, 12]]", tab(1, R.id.rbYTD));
    }

    @Test
    public void creditLifeAgencyAndCeoModules() throws Exception {
        open("E1003", "Zone", 1);
        assertEquals("[[North, 1.4, 5]]", tab(0, R.id.rbMTD));
        // A channel head's Agency table and the CEO's are pan-India; the quick menu's first entry opens each.
        titles(quick("E1002", "Channel-Head", "Agency", 0));
        assertEquals("[[North, 0.7, 1], [South, 3.7, 6]]", tab(0, R.id.rbYTD));
        titles(quick("E1001", "CEO", "CEO", 0));
        assertEquals("[[North, 2.9, 4], [South, 2.1, 3], [West, 0, 0]]", tab(0, 0));
    }
}
