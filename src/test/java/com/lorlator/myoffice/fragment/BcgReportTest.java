package com.lorlator.myoffice.fragment;

import static com.lorlator.myoffice.fragment.ReportsTestSupport.await;
import static com.lorlator.myoffice.fragment.ReportsTestSupport.click;
import static com.lorlator.myoffice.fragment.ReportsTestSupport.current;
import static com.lorlator.myoffice.fragment.ReportsTestSupport.host;
import static com.lorlator.myoffice.fragment.ReportsTestSupport.page;
import static com.lorlator.myoffice.fragment.ReportsTestSupport.rows;
import static com.lorlator.myoffice.fragment.ReportsTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J20: the BCG reports, rows per zone from the stand-in's BCG table. */
@RunWith(RobolectricTestRunner.class)
public class BcgReportTest {

    private FragmentActivity activity;
    private Fragment report;

    /** Signs in and opens Business Reports, then BCG. */
    private void open(String empId, String area) throws Exception {
        signIn(empId, area, "Banca");
        activity = host(new BusinessReportFragment());
        click(activity, R.id.bcg_btn);
    }

    /** Opens a BCG report from the BCG menu; gives its tab titles. */
    private String report(int button) {
        click(activity, button);
        report = current(activity);
        ViewPager pager = report.getView().findViewById(R.id.page_container);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.append(pager.getAdapter().getPageTitle(i)).append(';');
        }
        return titles.toString();
    }

    private String tab(int position) throws Exception {
        await(() -> page(report, position) != null && !rows(page(report, position).getView()).isEmpty());
        return rows(page(report, position).getView()).toString();
    }

    @Test
    public void ceoGetsAZoneTabEachAndThePanIndiaSummary() throws Exception {
        open("E1001", "CEO");
        assertEquals("West;South;North;East;Center;", report(R.id.bcg_zone_btn));
        assertEquals("[[West, Mar-2027, 80, 40, 50 % ]]", tab(0));
        assertEquals("[[North, Mar-2027, 120, 90, 75 % ], [North, Feb-2027, 110, 99, 90 % ]]", tab(2));
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals("Pan-India (BCG-Summary);", report(R.id.bcg_summery_btn));
        assertEquals("[[North, Y1, 100, 75, 75 % ], [North, Y2, 40, 20, 50 % ], [South, Y1, 50, 40, 80 % ], [West, Y2, 30, 15, 50 % ]]",
                tab(0));
    }

    @Test
    public void zoneHeadGetsOwnZoneAndLapseAndGraceWithoutModule() throws Exception {
        open("E1004", "Zone");
        assertEquals("Zone;", report(R.id.bcg_category_btn));
        assertEquals("[[South, Mar-2027, 50, 40, 80 % ]]", tab(0));
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Lapse and grace sends no Module, which the stand-in answers with that report.
        report(R.id.bcg_lapse_and_grace_btn);
        assertEquals("[[South, Mar-2027, 15, 12, 80 % ]]", tab(0));
    }
}
