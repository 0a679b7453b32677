/*
 * Exercises the open items screen reached from tile 7 of the home grid. For office roles the
 * screen holds three table_content lists, for Zone, Region and Sub-Region, which are read in
 * layout order once all three exist. Clicking a tab's rbTwo radio starts a fresh load for that
 * tab, so the tests poll with await until the new rows appear. A Sales-Officer instead gets the
 * bank view, one vlist of transactions dated relative to today. laidOut is called again before
 * each read, because the lists build their rows when measured.
 */
package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import com.lorlator.myoffice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/** Open items summed per region and sub-region (office view), listed per branch (bank view). */
@RunWith(RobolectricTestRunner.class)
public class OpenItemsTest extends CollectHost {

    @Test
    public void zoneHeadSeesOpenItemsPerRegionThenRenewals() throws Exception {
        home("E1003", "Zone", "Banca");
        tapTile(activity, 7);
        // Waits for all three lists at once; fewer means the pager has not yet built every page.
        await(() -> all(laidOut(), R.id.table_content).size() == 3);
        List<View> lists = all(laidOut(), R.id.table_content);
        // The Region rows add up to the Zone row: 87000 + 40000 = 127000 and 4 + 1 = 5 items.
        assertEquals(Arrays.asList("North|127000|5"), rows(lists.get(0), R.id.table_content));
        assertEquals(Arrays.asList("Delhi|87000|4", "Punjab|40000|1"), rows(lists.get(1), R.id.table_content));
        assertEquals(Arrays.asList("Chandigarh|CH-1|40000|1", "Delhi South|DS-1|87000|4"),
                rows(lists.get(2), R.id.table_content));

        // get(1) is the Region tab's radio, so only the Region list is expected to change.
        all(laidOut(), R.id.rbTwo).get(1).performClick();
        await(() -> rows(all(laidOut(), R.id.table_content).get(1), R.id.table_content).contains("Delhi|20000|2"));
        assertEquals(Arrays.asList("Delhi|20000|2", "Punjab|7000|1"),
                rows(all(laidOut(), R.id.table_content).get(1), R.id.table_content));
    }

    @Test
    public void zoneHeadBackFromAnotherScreenSeesTheOpenItemsAgain() throws Exception {
        home("E1003", "Zone", "Banca");
        tapTile(activity, 7);
        await(() -> all(laidOut(), R.id.table_content).size() == 3);
        // Opens another screen from the drawer; Back then returns to open items, whose lists must
        // be built and loaded again rather than left empty.
        tapDrawer(activity, 9, -1, -1);
        activity.onBackPressed();
        // Checking the row count as well as the list count keeps the wait from ending on lists
        // that exist but are still empty.
        await(() -> all(laidOut(), R.id.table_content).size() == 3
                && rows(all(laidOut(), R.id.table_content).get(0), R.id.table_content).size() > 0);
        assertEquals(Arrays.asList("North|127000|5"), rows(all(laidOut(), R.id.table_content).get(0), R.id.table_content));
    }

    @Test
    public void ceoSwitchingChannelWithRenewalsChosenSeesTheNewChannelsNewBusiness() throws Exception {
        home("E1001", "CEO", "CEO");
        tapTile(activity, 7);
        await(() -> all(laidOut(), R.id.table_content).size() == 3);
        all(laidOut(), R.id.rbTwo).get(0).performClick();
        await(() -> rows(all(laidOut(), R.id.table_content).get(0), R.id.table_content).contains("North|27000|3"));
        all(laidOut(), R.id.drop_down_menu).get(0).performClick();
        // Item 1 of the channel menu switches the CEO to another channel while rbTwo is still
        // checked.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        // Answer by answer, the Zone list never holds Banca's new business, and ends with Agency's.
        View zone = (View) all(laidOut(), R.id.drop_down_menu).get(0).getParent();
        // Runs the main looper one task at a time, so every state the Zone list passes through is
        // checked, not only the last. The 20-second limit drops to one more second once the
        // expected rows appear, which gives a late reply time to overwrite them and fail the test.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(5);
            ShadowLooper.runMainLooperOneTask();
            String list = ReportsTestSupport.rows(zone).toString();
            // These rows would come from a reply to the request made before the switch.
            assertNotEquals("[[North, 127000, 5], [South, 15000, 1]]", list);
            end = list.equals("[[South, 35000, 2]]") ? Math.min(end, System.currentTimeMillis() + 1000) : end;
        }
        assertEquals("[[South, 35000, 2]]", ReportsTestSupport.rows(zone).toString());
    }

    @Test
    public void salesOfficerSeesTheNewBusinessOpenItemsOfHisBranch() throws Exception {
        home("E1008", "Sales-Officer", "Banca");
        tapTile(activity, 7);
        // The heading is set only once the reply has been applied, so its text marks the load as
        // done.
        await(() -> ((TextView) activity.findViewById(R.id.textView4)).length() > 0);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        assertEquals("Bank Open Items - New Business", ((TextView) activity.findViewById(R.id.textView4)).getText().toString());
        // Expected dates are computed from today, so the test holds on whatever day it runs.
        assertEquals(Arrays.asList("TXN9001|" + LocalDate.now().minusDays(1).format(day) + "|BR101|25000",
                "TXN9002|" + LocalDate.now().minusDays(4).format(day) + "|BR101|18000"), rows(laidOut(), R.id.vlist));
    }
}
