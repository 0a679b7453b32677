/*
 * Tests the renewal and lapse screens reached from tile 6 of the home grid; each shows two tabs
 * whose ListViews share the id vlist. twoTabs waits until both lists exist and each has drawn a
 * row, then returns them in layout order. tapFirstRow taps a list's first row and reads the texts
 * of the latest dialog. Expected dates come from day, relative to today, so positive offsets are
 * dues still to come and negative ones are past. One test feeds empty replies straight into the
 * callbacks to check that earlier rows are cleared.
 */
package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.client.Response;

/** Premiums due and in grace, lapses up to and past 180 days; a row's tap shows the client. */
@RunWith(RobolectricTestRunner.class)
public class RenewalsTest extends CollectHost {

    /**
     * Formats today plus the offset as dd-MM-yyyy, the form the rows show; day(-10) is ten days
     * ago.
     */
    private static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    private List<View> twoTabs() throws InterruptedException {
        // allMatch is true on an empty stream, so the size check is also needed; without it, no
        // lists at all would pass.
        await(() -> all(laidOut(), R.id.vlist).stream().allMatch(l -> ((ListView) l).getChildCount() > 0)
                && all(laidOut(), R.id.vlist).size() == 2);
        return all(laidOut(), R.id.vlist);
    }

    private String tapFirstRow(View list) {
        ((ListView) list).performItemClick(((ListView) list).getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        return String.join("|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void subRegionHeadSeesRenewalsDueAndInGrace() throws Exception {
        home("E1006", "Sub-Region", "Banca");
        tapTile(activity, 6);
        click(R.id.my_renewal_btn);
        List<View> tabs = twoTabs();
        // Due rows here run nearest first: 5, 12, 15 and 25 days ahead.
        assertEquals(Arrays.asList("C5003|Mohan Lal|BK01_BR102|6000|" + day(5), "C5001|Ramesh Chand|BK01_BR101|24000|" + day(12),
                "C5010|Vinod Das|BK02_BR103|11000|" + day(15), "C5002|Sunita Devi|BK01_BR101|12000|" + day(25)), rows(tabs.get(0), R.id.vlist));
        // Grace rows are dues already passed, here oldest first: 20, then 10 days ago.
        assertEquals(Arrays.asList("C5005|Kiran Bala|BK01_BR102|2000|" + day(-20), "C5004|Geeta Rani|BK01_BR101|18000|" + day(-10)),
                rows(tabs.get(1), R.id.vlist));
        assertTrue(tapFirstRow(tabs.get(0)).contains("Client Name : Mohan Lal\n\nMobile Number : 9811100003"));
    }

    @Test
    public void renewalsComeBackAfterARotation() throws Exception {
        ActivityController<HomeActivity> rotated = rotatableHome("E1006", "Sub-Region", "Banca");
        tapTile(activity, 6);
        click(R.id.my_renewal_btn);
        twoTabs();
        // After recreation the field points at the new activity, and twoTabs waits for both tabs
        // to be rebuilt and filled again.
        activity = rotated.recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, rows(twoTabs().get(1), R.id.vlist).size());
    }

    @Test
    public void anEmptyAnswerShowsNoRowsOfTheAnswerBefore() throws Exception {
        home("E1006", "Sub-Region", "Banca");
        tapTile(activity, 6);
        click(R.id.my_renewal_btn);
        twoTabs();
        RenewalFragment due = null;
        RenewalDetailFragment grace = null;
        // Picks the two tab fragments out of the shown screen's child fragments; a later fragment
        // of the same type would replace an earlier match.
        for (Fragment f : shown(activity).getChildFragmentManager().getFragments()) {
            due = f instanceof RenewalFragment ? (RenewalFragment) f : due;
            grace = f instanceof RenewalDetailFragment ? (RenewalDetailFragment) f : grace;
        }
        // A 200 reply with no headers and no body, enough for the callbacks' success path.
        Response ok = new Response("", 200, "OK", new ArrayList<>(), null);
        // Calls success directly with an empty list after the real rows are shown, to check that
        // each tab drops its earlier rows.
        new DetailListCallback(due).success(new ArrayList<>(), ok);
        new RenewalDetailListCallback(grace).success(new ArrayList<>(), ok);
        laidOut();
        assertEquals(0, rows(due.getView(), R.id.vlist).size());
        // When empty, the grace tab keeps its header visible but hides its list.
        assertTrue(grace.getView().findViewById(R.id.new_header_ll).isShown());
        assertFalse(grace.getView().findViewById(R.id.vlist).isShown());
    }

    @Test
    public void subRegionHeadSeesLapsesWithTheInstalmentsMissed() throws Exception {
        home("E1006", "Sub-Region", "Banca");
        tapTile(activity, 6);
        click(R.id.my_lapse_btn);
        List<View> tabs = twoTabs();
        // The first tab holds lapses up to 180 days, the second those past it: 400 and 200 days
        // ago.
        assertEquals(Arrays.asList("C5007|Pooja Arora|BK01_BR102|6000|" + day(-90), "C5006|Anil Kumar|BK01_BR101|5000|" + day(-45)),
                rows(tabs.get(0), R.id.vlist));
        assertEquals(Arrays.asList("C5009|Nisha Jain|BK01_BR102|27000|" + day(-400), "C5008|Harish Rawat|BK01_BR101|30000|" + day(-200)),
                rows(tabs.get(1), R.id.vlist));
        String dialog = tapFirstRow(tabs.get(1));
        // Passing the dialog's text as the message shows it in full if the check fails.
        assertTrue(dialog, dialog.contains("Lapse GT 180 Days") && dialog.contains("Client Name : Nisha Jain\n\nMobile Number : 9811100009"));
    }
}
