/*
 * Drives the Business Reports top-performer screens for three sign-ins and checks the ranked rows
 * each one shows, first for the default period and then after a period radio is clicked. open()
 * signs in, takes the drawer option, clicks the top performers button and reports whether the Top
 * Area Heads button is visible. ranking() clicks a report button, keeps the screen that comes up,
 * and reads the rows of that screen's first page once they have loaded. A call to ranking with
 * button 0 reuses the screen kept by the call before it, so it must follow a call with a real
 * button.
 */
package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** Top performers, ranked by the stand-in on premium for each period at 15-03-2027. */
@RunWith(RobolectricTestRunner.class)
public class TopPerformersTest extends ReportsTestSupport {

    /**
     * Set by open(); ranking() and the back-press check read it, so each test calls open() first.
     */
    private HomeActivity home;
    /**
     * Only ranking() sets this, and only when a report button is clicked, so with button 0 it
     * still holds the screen from the previous call.
     */
    private Fragment ranking;

    /** The drawer's Business Reports option (0 Individual, 1 Credit Life), its top performers; tells whether Top Area Heads is offered. */
    private boolean open(String empId, String area, String channel, int option) {
        home = drawer(empId, area, channel, option);
        click(home, R.id.top_performer_btn);
        return shown(home).getView().findViewById(R.id.top_area_head_btn).getVisibility() == View.VISIBLE;
    }

    /** The ranked rows of a report button's only tab once loaded, after a period's radio (0 keeps FTD). */
    private String ranking(int reportButton, int period) throws Exception {
        // Button 0 means no click: the current ranking screen stays and only the period changes.
        if (reportButton != 0) {
            click(home, reportButton);
            ranking = shown(home);
        }
        // The rows arrive after the click, so this waits until the pager has made page 0 and its
        // table has at least one row; a ranking with no rows would never get past this wait.
        await(() -> page(ranking, 0) != null && !rows(page(ranking, 0).getView()).isEmpty());
        if (period != 0) {
            // The radio is found in the page's own view, and the main looper is idled so the work
            // posted by the click runs before the rows are read again.
            page(ranking, 0).getView().findViewById(period).performClick();
            ShadowLooper.idleMainLooper();
        }
        // A list of row lists prints as "[[a, b], [c, d]]", which is the form the tests compare
        // against.
        return rows(page(ranking, 0).getView()).toString();
    }

    @Test
    public void zoneHeadRanksOwnZoneBankBranches() throws Exception {
        // open() returns true here: the Zone sign-in is offered Top Area Heads, and the Region
        // sign-in below is not.
        assertEquals(true, open("E1003", "Zone", "Banca", 0));
        assertEquals("[[Delhi, DS-1, Connaught Place, 1.5, 2], [Delhi, DS-1, Hauz Khas, 0.8, 1], [Punjab, LD-1, Ludhiana Main, 0.6, 1]]",
                ranking(R.id.bank_branches_btn, 0));
        assertEquals("[[Delhi, DS-1, Connaught Place, 5.5, 7], [Delhi, DS-1, Saket, 3.2, 4], [Punjab, LD-1, Ludhiana Main, 3.1, 4],"
                + " [Delhi, DN-1, Rohini, 1.4, 2], [Delhi, DS-1, Hauz Khas, 0.8, 1]]", ranking(0, R.id.rbYTD));
    }

    @Test
    public void regionManagerRanksOwnRegionSalesOfficers() throws Exception {
        assertEquals(false, open("E1005", "Region", "Banca", 0));
        assertEquals("[[Delhi, DS-1, Amit Kumar, 3.2, 4], [Delhi, DS-1, Priya Sharma, 1.5, 2], [Delhi, DN-1, Sahil Gupta, 1.4, 2],"
                + " [Delhi, DS-1, Meera Joshi, 0.8, 1]]", ranking(R.id.top_sales_officer_btn, R.id.rbMTD));
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        // After back, the activity's manager must hold only the screen now shown, so the ranking
        // screen and its pager page must both be gone.
        assertEquals("its page leaves with it", Arrays.asList(shown(home)), home.getSupportFragmentManager().getFragments());
    }

    @Test
    public void ceoRanksCreditLifeLocationHeadsPanIndia() throws Exception {
        // open()'s answer is not checked for this sign-in; only the Credit Life option (1) is
        // taken.
        open("E1001", "CEO", "CEO", 1);
        assertEquals("[[Delhi, DS-1, Vikram Singh, 0.9, 3]]", ranking(R.id.top_location_head_btn, 0));
        assertEquals("[[Chennai, CC-1, Arjun Reddy, 1.2, 5], [Delhi, DS-1, Vikram Singh, 0.9, 3], [Delhi, DN-1, Anjali Mehra, 0.5, 2]]",
                ranking(0, R.id.rbYTD));
    }
}
