/*
 * Opens BCG reports from the home screen's BCG menu and reads the table rows of each tab. report()
 * clicks a menu button, keeps the fragment then shown in report, and returns its pager titles,
 * each followed by a semicolon. tab() waits until that report's page exists and has rows, then
 * returns them. Between two reports the back stack is popped so the menu buttons are on screen
 * again.
 */
package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The BCG reports, rows per zone from the stand-in's BCG table. */
@RunWith(RobolectricTestRunner.class)
public class BcgReportTest extends ReportsTestSupport {

    private HomeActivity home;
    /**
     * Set by report() and read by tab(), so a report must be opened before its tabs are read.
     */
    private Fragment report;

    /** Opens a BCG report from the BCG menu; gives its tab titles. */
    private String report(int button) {
        click(home, button);
        report = shown(home);
        ViewPager pager = report.getView().findViewById(R.id.page_container);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.append(pager.getAdapter().getPageTitle(i)).append(';');
        }
        return titles.toString();
    }

    private String tab(int position) throws Exception {
        // A page and its rows appear only after loading, so both are polled.
        await(() -> page(report, position) != null && !rows(page(report, position).getView()).isEmpty());
        return rows(page(report, position).getView()).toString();
    }

    @Test
    public void ceoGetsAZoneTabEachAndThePanIndiaSummary() throws Exception {
        home = drawer("E1001", "CEO", "Banca", 2);
        // The CEO gets one tab per zone, in the order the report gives them.
        assertEquals("West;South;North;East;Center;", report(R.id.bcg_zone_btn));
        assertEquals("[[West, Mar-2027, 80, 40, 50 % ]]", tab(0));
        // Tab 2 is North and holds two rows, one for each period.
        assertEquals("[[North, Mar-2027, 120, 90, 75 % ], [North, Feb-2027, 110, 99, 90 % ]]", tab(2));
        home.getSupportFragmentManager().popBackStackImmediate();
        assertEquals("Pan-India (BCG-Summary);", report(R.id.bcg_summery_btn));
        assertEquals("[[North, Y1, 100, 75, 75 % ], [North, Y2, 40, 20, 50 % ], [South, Y1, 50, 40, 80 % ], [West, Y2, 30, 15, 50 % ]]",
                tab(0));
    }

    @Test
    public void zoneHeadGetsOwnZoneAndLapseAndGraceWithoutModule() throws Exception {
        home = drawer("E1004", "Zone", "Banca", 2);
        // A zone head gets a single "Zone" tab holding only its own zone.
        assertEquals("Zone;", report(R.id.bcg_category_btn));
        assertEquals("[[South, Mar-2027, 50, 40, 80 % ]]", tab(0));
        home.getSupportFragmentManager().popBackStackImmediate();
        // Lapse and grace sends no Module, which the stand-in answers with that report.
        report(R.id.bcg_lapse_and_grace_btn);
        assertEquals("[[South, Mar-2027, 15, 12, 80 % ]]", tab(0));
    }
}
