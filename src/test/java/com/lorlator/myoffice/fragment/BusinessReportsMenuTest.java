package com.lorlator.myoffice.fragment;

import static com.lorlator.myoffice.fragment.ReportsTestSupport.click;
import static com.lorlator.myoffice.fragment.ReportsTestSupport.current;
import static com.lorlator.myoffice.fragment.ReportsTestSupport.host;
import static com.lorlator.myoffice.fragment.ReportsTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorlator.myoffice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16: My Performance opens the business reports menu, whose buttons follow Area and channel. */
@RunWith(RobolectricTestRunner.class)
public class BusinessReportsMenuTest {

    private static String shown(FragmentActivity activity, int... ids) {
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            shown.append(current(activity).getView().findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return shown.toString();
    }

    private static FragmentActivity openReports(String empId, String area, String channel) throws Exception {
        signIn(empId, area, channel);
        FragmentActivity activity = host(new PerformanceFragment());
        click(activity, R.id.other_reports_btn);
        assertTrue(current(activity) instanceof BusinessReportFragment);
        return activity;
    }

    private static final int[] BUTTONS = {R.id.individual_btn, R.id.credit_life_btn, R.id.agency_btn, R.id.collection_btn, R.id.bcg_btn};

    @Test
    public void ceoSeesEveryReportAndIndividualOpensItsOptions() throws Exception {
        FragmentActivity activity = openReports("E1001", "CEO", "CEO");
        assertEquals("11111", shown(activity, BUTTONS));
        click(activity, R.id.individual_btn);
        assertEquals("Individual", ((TextView) current(activity).getView().findViewById(R.id.sub_textView)).getText().toString());
        assertEquals("111", shown(activity, R.id.table_view_btn, R.id.graphical_view_btn, R.id.top_performer_btn));
        // Back on the options and on the menu pops back to My Performance.
        click(activity, R.id.back_btn);
        click(activity, R.id.back_btn);
        assertTrue(current(activity) instanceof PerformanceFragment);
    }

    @Test
    public void regionBancaHasNoAgencyOrBcgAndAgencyHeadHasNoTopPerformers() throws Exception {
        assertEquals("11010", shown(openReports("E1005", "Region", "Banca"), BUTTONS));
        FragmentActivity activity = openReports("E1002", "Channel-Head", "Agency");
        assertEquals("00110", shown(activity, BUTTONS));
        click(activity, R.id.agency_btn);
        assertEquals("Agency", ((TextView) current(activity).getView().findViewById(R.id.sub_textView)).getText().toString());
        assertEquals("110", shown(activity, R.id.table_view_btn, R.id.graphical_view_btn, R.id.top_performer_btn));
    }

    @Test
    public void otherReportsOnlyForReportingAreas() throws Exception {
        signIn("E1007", "Location-Head", "Banca");
        FragmentActivity activity = host(new PerformanceFragment());
        assertEquals("0", shown(activity, R.id.other_reports_btn));
    }
}
