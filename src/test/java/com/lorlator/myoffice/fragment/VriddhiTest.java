/*
 * Checks the Vriddhi tile: the eligibility screen's pager titles and web content, and the status
 * activity for two sign-ins. A Sales-Officer gets a table of parameters and a summary; a
 * Location-Head gets a notice, and no list is filled. status() opens the tile and clicks the
 * status button, then builds the activity by hand from the intent that home started, because
 * Robolectric records started activities instead of launching them.
 */
package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.VriddhiStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Vriddhi: eligibility and career progression pages, the status and its Sales-Officer gate. */
@RunWith(RobolectricTestRunner.class)
public class VriddhiTest extends HierarchyHost {

    /** Vriddhi status tapped on the Vriddhi tile starts the activity; it is built from that intent. */
    private VriddhiStatusActivity status(String empId, String area, String userRole) {
        // openTile sets the home field that status() and the tests go on to use.
        openTile(1, empId, area, "Banca", userRole);
        click(R.id.vriddhi_status_btn);
        // getNextStartedActivity takes the recorded intent, so its extras reach the built
        // activity; setup() takes it through create, start and resume.
        return Robolectric.buildActivity(VriddhiStatusActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void eligibilityAndCareerProgressionPagesShowTheirContent() throws Exception {
        openTile(1, "E1008", "Sales-Officer", "Banca", "AM");
        click(R.id.eligibility_btn);
        ViewPager pager = home.findViewById(R.id.page_container);
        assertEquals("Eligibility Criteria", pager.getAdapter().getPageTitle(0));
        assertEquals("Career Progression", pager.getAdapter().getPageTitle(1));
        WebView eligibility = home.findViewById(R.id.vriddhi_webView);
        // The shadow WebView renders nothing, so the test checks the URL that was loaded and then,
        // on the next line, that the asset file itself holds the heading.
        assertEquals("file:///android_asset/www/VriddhiEligibility.html", shadowOf(eligibility).getLastLoadedUrl());
        assertTrue(new String(home.getAssets().open("www/VriddhiEligibility.html").readAllBytes()).contains("Eligibility Criteria"));
        WebView career = home.findViewById(R.id.web_view);
        // The career page is given to its WebView as data, not as a URL, so it is the last
        // loadData string that is searched.
        assertTrue(shadowOf(career).getLastLoadData().data.contains("Sales Officer"));
    }

    @Test
    public void salesOfficerSeesEachParameterAndTheSummary() throws Exception {
        VriddhiStatusActivity status = status("E1008", "Sales-Officer", "AM");
        // The progress view is hidden once loading ends, so the table is read only after that.
        await(() -> status.findViewById(R.id.progress_view).getVisibility() == View.GONE);
        // The numbers fit target, achieved, percent and shortfall: 52 of 60 is 86.67 percent with
        // 8 short, and 46 of 40 gives 115 with a shortfall of 0, not a negative one.
        assertEquals("[New Business Premium (lakh)|40|46|115|0, Number of Policies|60|52|86.67|8, "
                + "Credit Life Premium (lakh)|15|12|80|3]", rows(status.getWindow().getDecorView(), R.id.vriddhi_list).toString());
        assertEquals("Not yet eligible for Vriddhi", ((TextView) status.findViewById(R.id.status_message)).getText().toString());
        // The first new_data text, the unique life count and the second new_data text are joined
        // with spaces.
        assertEquals("Batch 2 (Oct-Mar) 58 Shortfall for Vriddhi: 3", String.join(" ", texts(status.findViewById(R.id.new_data)).get(0),
                texts(status.findViewById(R.id.uniqueLifeCount)).get(0), texts(status.findViewById(R.id.new_data)).get(1)));
    }

    @Test
    public void othersThanSalesOfficersSeeTheNoticeAndNoCallIsMade() throws Exception {
        VriddhiStatusActivity status = status("E1007", "Location-Head", "LH");
        // A fixed pause followed by idling the looper, not await, because the test expects nothing
        // to change: any background work gets time to run before the screen is checked.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // The notice is the oth_so string with curly quotes around it and a space after each
        // quote.
        assertEquals("\u201c " + status.getString(R.string.oth_so) + "\u201d ",
                ((TextView) status.findViewById(R.id.sorry_textView)).getText().toString());
        assertEquals(View.GONE, status.findViewById(R.id.progress_view).getVisibility());
        // With no adapter on the list, no result was ever bound to it.
        assertNull(((ListView) status.findViewById(R.id.vriddhi_list)).getAdapter());
    }
}
