/*
 * Exercises the two trackers reached from home tile 5: the policy tracker, searched by application
 * number, and the service request tracker, searched by contract number. search() types a number
 * into a field and clicks the search button. Results arrive later, so every test waits with await
 * before it reads views. Two tests recreate the activity through an ActivityController, to check
 * that a result or a loaded list still appears on the new instance.
 */
package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** An application's dispatch timeline, a policy's service calls, and the checks on the number typed. */
@RunWith(RobolectricTestRunner.class)
public class TrackersTest extends CollectHost {

    /**
     * The field id picks which box gets the number; the same search button is clicked for both
     * trackers.
     */
    private void search(int field, String number) {
        ((EditText) activity.findViewById(field)).setText(number);
        click(R.id.search);
    }

    @Test
    public void applicationNumberShowsItsTimeline() throws Exception {
        home("E1008", "Sales-Officer", "Banca");
        tapTile(activity, 5);
        click(R.id.policy_tracker_btn);
        search(R.id.application_text, "A7001");
        // The result views only exist after a search succeeds, as the unknown-number test shows by
        // asserting that name_value is absent, so their appearance marks the end of loading.
        await(() -> activity.findViewById(R.id.name_value) != null);
        List<String> shown = new ArrayList<>();
        // The ids are read in this order, so it must match the order of the expected list below.
        for (int id : new int[] {R.id.name_value, R.id.app_value, R.id.current_status_value, R.id.premium_value,
                R.id.collection_date_value, R.id.inward_value, R.id.inward_at_ho_value, R.id.issuance_date_value,
                R.id.ho_to_ro_value, R.id.ro_to_ambm_value, R.id.ambm_to_customer_value}) {
            shown.add(((TextView) activity.findViewById(id)).getText().toString());
        }
        assertEquals(Arrays.asList("Ramesh Chand", "A7001", "Delivered to customer", "24000", "02-04-2024", "INN3001",
                "HO4001", "10-04-2024", "12-04-2024", "15-04-2024", "18-04-2024"), shown);
    }

    @Test
    public void aSearchStillRunningWhenTheScreenTurnsOrIsLeftIsAnsweredOnTheScreenShown() throws Exception {
        ActivityController<HomeActivity> home = rotatableHome("E1008", "Sales-Officer", "Banca");
        tapTile(activity, 5);
        click(R.id.policy_tracker_btn);
        search(R.id.application_text, "A7001");
        // The old instance is destroyed by recreate, so the activity field is replaced before
        // anything else is read from it.
        activity = home.recreate().get();
        ShadowLooper.idleMainLooper();
        // The search is repeated on the new instance, which is then paused and stopped at once, so
        // the answer arrives while the screen is not in front; after start and resume it must
        // still be on the screen.
        search(R.id.application_text, "A7001");
        home.pause().stop();
        await(() -> activity.findViewById(R.id.name_value) != null);
        home.start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("Ramesh Chand", ((TextView) activity.findViewById(R.id.name_value)).getText().toString());
    }

    @Test
    public void unknownApplicationNumberIsReportedIncorrect() throws Exception {
        home("E1011", "Sales-Officer", "Agency");
        tapTile(activity, 5);
        click(R.id.policy_tracker_btn);
        search(R.id.application_text, "A9999");
        // The message is looked for among the texts of the whole window's view tree, so it is
        // found wherever it is placed.
        await(() -> texts(activity.getWindow().getDecorView()).contains("Provided number is incorrect / data is not available"));
        assertNull(activity.findViewById(R.id.name_value));
    }

    @Test
    public void policyNumberShowsItsServiceCallsAndAnEmptyOneIsRefused() throws Exception {
        home("E1008", "Sales-Officer", "Banca");
        tapTile(activity, 5);
        click(R.id.service_request_tracker_btn);
        // Search is clicked with nothing typed: the refusal is set as the error of
        // application_text, and no list is made.
        click(R.id.search);
        assertEquals("Please enter the number.", ((EditText) activity.findViewById(R.id.application_text)).getError().toString());
        assertTrue(activity.findViewById(R.id.list) == null);

        search(R.id.contract_text, "C5001");
        // The two-argument rows() gives each row as one string joined by "|"; the wait ends only
        // when both calls for this contract are listed.
        await(() -> activity.findViewById(R.id.list) != null && rows(laidOut(), R.id.list).size() == 2);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        // The expected dates are computed from today in the screen's dd-MM-yyyy form, so the test
        // passes on any run date: the open complaint shows six days back twice, and the closed
        // request 30 and 27 days back.
        String six = LocalDate.now().minusDays(6).format(day);
        assertEquals(Arrays.asList("Complaint|Premium Receipt|Open|" + six + "|" + six, "Request|Address Change|Closed|"
                + LocalDate.now().minusDays(30).format(day) + "|" + LocalDate.now().minusDays(27).format(day)),
                rows(laidOut(), R.id.list));
    }

    @Test
    public void serviceCallsComeBackAfterARotation() throws Exception {
        ActivityController<HomeActivity> rotated = rotatableHome("E1008", "Sales-Officer", "Banca");
        tapTile(activity, 5);
        click(R.id.service_request_tracker_btn);
        search(R.id.contract_text, "C5001");
        await(() -> activity.findViewById(R.id.list) != null && rows(laidOut(), R.id.list).size() == 2);
        // The list is loaded before the recreate, and the new instance must show the same two rows
        // without a new search.
        activity = rotated.recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, rows(laidOut(), R.id.list).size());
    }
}
