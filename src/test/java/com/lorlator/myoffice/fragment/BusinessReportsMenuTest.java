/*
 * Drives the home screen through My Performance to the business reports menu and checks which
 * report buttons each Area and channel can see, as one character per button. openReports signs in
 * through the inherited performance helper, taps Other reports and asserts that the menu fragment
 * is shown. visible then reads the ids from whichever fragment is current, so its result depends
 * on having navigated there first. The tests compare those strings with each role's expected
 * buttons and follow Individual and Agency into their view options.
 */
package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My Performance opens the business reports menu, whose buttons follow Area and channel. */
@RunWith(RobolectricTestRunner.class)
public class BusinessReportsMenuTest extends ReportsTestSupport {

    /**
     * Builds one character per id, '1' for VISIBLE and '0' for anything else, so INVISIBLE and
     * GONE both give '0'; ids A, B, C with only B hidden give "101". Each id is looked up in the
     * current fragment's view, so an id absent from that view throws instead of giving '0'.
     */
    private static String visible(HomeActivity home, int... ids) {
        StringBuilder visible = new StringBuilder();
        for (int id : ids) {
            visible.append(shown(home).getView().findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return visible.toString();
    }

    /** The home grid's My Performance, then its Other reports. */
    private static HomeActivity openReports(String empId, String area, String channel) {
        HomeActivity home = performance(empId, area, channel);
        click(home, R.id.other_reports_btn);
        // Fails here if the tap did not land on the reports menu, so the visibility checks that
        // follow never read the wrong fragment.
        assertTrue(shown(home) instanceof BusinessReportFragment);
        return home;
    }

    /**
     * The order fixes what each character of a visibility string means: Individual, Credit Life,
     * Agency, Collection, BCG. So "11010" means Individual, Credit Life and Collection are shown.
     */
    private static final int[] BUTTONS = {R.id.individual_btn, R.id.credit_life_btn, R.id.agency_btn, R.id.collection_btn, R.id.bcg_btn};

    @Test
    public void ceoSeesEveryReportAndIndividualOpensItsOptions() {
        HomeActivity home = openReports("E1001", "CEO", "CEO");
        assertEquals("11111", visible(home, BUTTONS));
        click(home, R.id.individual_btn);
        // sub_textView is the options screen's heading and names the report picked on the menu.
        assertEquals("Individual", ((TextView) shown(home).getView().findViewById(R.id.sub_textView)).getText().toString());
        assertEquals("111", visible(home, R.id.table_view_btn, R.id.graphical_view_btn, R.id.top_performer_btn));
        // Back on the options and on the menu pops back to My Performance.
        click(home, R.id.back_btn);
        click(home, R.id.back_btn);
        assertTrue(shown(home) instanceof PerformanceFragment);
    }

    @Test
    public void regionBancaHasNoAgencyOrBcgAndAgencyHeadHasNoTopPerformers() {
        // A Region in Banca loses Agency and BCG; the Agency channel head below sees only Agency
        // and Collection.
        assertEquals("11010", visible(openReports("E1005", "Region", "Banca"), BUTTONS));
        HomeActivity home = openReports("E1002", "Channel-Head", "Agency");
        assertEquals("00110", visible(home, BUTTONS));
        click(home, R.id.agency_btn);
        assertEquals("Agency", ((TextView) shown(home).getView().findViewById(R.id.sub_textView)).getText().toString());
        // The third character, top performers, is hidden for the Agency options.
        assertEquals("110", visible(home, R.id.table_view_btn, R.id.graphical_view_btn, R.id.top_performer_btn));
    }

    @Test
    public void otherReportsOnlyForReportingAreas() {
        // Location-Head is not a reporting Area, so the My Performance screen hides Other reports;
        // only that one button is read.
        assertEquals("0", visible(performance("E1007", "Location-Head", "Banca"), R.id.other_reports_btn));
    }
}
