package com.lorlator.myoffice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;

import com.lorlator.myoffice.HomeHost;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.fragment.TrackAndUpdateLeadTabsFragment;
import com.lorlator.myoffice.util.SecurePreferences;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.FunnelService;
import stubs.server.StubServer;

/** The lead-funnel module against the stand-in server, started with a logged-in employee's preferences. */
@RunWith(RobolectricTestRunner.class)
public class FunnelManagementActivityTest {

    /**
     * Replaced by each launch; view, text, click and the other helpers read from the latest
     * activity.
     */
    private FunnelManagementActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void resetServer() {
        FunnelService.reset();
    }

    /** Opens the module as the employee (GetRole_BusinessCode's id and role), stored without the login. */
    private void open(String empId, String id, String role, String directCheck) {
        SecurePreferences prefs = HomeHost.prefs();
        // Empties the session first, so values from an earlier open or sign-in cannot leak into
        // this one.
        prefs.clear2();
        // The same keys HomeHost.signIn uses; "@@bc" holds the employee id, and no password is
        // stored here.
        prefs.putString2("@@bc", empId);
        prefs.putString2("id", id);
        prefs.putString2("user_role", role);
        prefs.putString2("DirectCheck", directCheck);
        prefs.putString2("zoneid", "North");
        launch();
    }

    /** Signs in through the login screen, as RoleBusinessCodeCallback stores the role reply, then opens the module. */
    private void signInAndOpen(String empId, String password) {
        HomeHost.prefs().clear2();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(empId);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        tap(login.findViewById(R.id.login));
        // A started next activity means the login and role replies have been stored; the module is
        // then launched on its own, not the activity the login started.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        launch();
    }

    /** Starts the module and waits for its dropdown lists and languages. */
    private void launch() {
        // Removing the cached lists keeps the wait below from passing on lists left by an earlier
        // launch.
        for (String field : AppConfig.rddlFieldNames) {
            AppConfig.moduleCache.remove(field);
        }
        AppConfig.notifications.clear();
        activity = Robolectric.buildActivity(FunnelManagementActivity.class).setup().get();
        // Ready only when every dropdown field has a non-empty cached list and at least one
        // notification has arrived.
        await(() -> {
            for (String field : AppConfig.rddlFieldNames) {
                if (AppConfig.moduleCache.get(field) == null || AppConfig.moduleCache.get(field).isEmpty()) {
                    return false;
                }
            }
            return !AppConfig.notifications.isEmpty();
        });
        settle();
    }

    /** Idles the main looper until the condition holds, as Retrofit's callbacks arrive on it. */
    private static void await(BooleanSupplier done) {
        // 15-second deadline; past it the test fails with "timed out" instead of hanging.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // also runs the frames due, so views are laid out and spinners report their selections
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs anything posted by the reply that satisfied the condition.
        ShadowLooper.idleMainLooper();
    }

    /** Lets the calls still in flight land. */
    private static void settle() {
        // Waits on time alone: await keeps idling in 20ms steps until 400ms have passed, so late
        // replies still land.
        long end = System.currentTimeMillis() + 400;
        await(() -> System.currentTimeMillis() > end);
    }

    private <T extends View> T view(int id) {
        T v = activity.findViewById(id);
        // Fails here with the view's resource name rather than with a later NullPointerException.
        assertTrue("view " + activity.getResources().getResourceEntryName(id), v != null);
        return v;
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void click(int id) {
        tap(view(id));
    }

    /** Taps a view the user can see. */
    private static void tap(View v) {
        // isShown is false if the view or any ancestor is hidden or detached, so a tab's controls
        // cannot be tapped while another tab shows.
        assertTrue("hidden", v.isShown());
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Picks the spinner row showing text, as a user does. */
    private void select(int id, String text) {
        AdapterView<?> spinner = view(id);
        // Gives the spinner time to be filled and laid out before its rows are searched.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            Object item = spinner.getAdapter().getItem(i);
            // Matches on the item's toString, the text the row shows.
            if (item != null && item.toString().equals(text)) {
                // the two-argument form: Robolectric's setSelection(int) also calls the listener itself
                ((AbsSpinner) spinner).setSelection(i, false);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return;
            }
        }
        // The test fails if no row has the text, for example when the list has not loaded yet.
        fail(text + " not offered");
    }

    /** Taps the date field and sets the date (month 1-12) in the picker it opens. */
    private void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 1 becomes 0. Example: (2025, 1, 31) sets January
        // and expects "31-01-2025".
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(String.format("%02d-%02d-%d", day, month, year), ((TextView) field).getText().toString());
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void tabsFollowRoleAndDirectCheck() {
        open("E1008", "108", "AM", "True");
        assertEquals(View.VISIBLE, view(R.id.log_lead).getVisibility());
        assertEquals(View.GONE, view(R.id.validate_lead).getVisibility());
        // The AM session gets the source-of-lead list with 4 entries and 3 notifications.
        assertEquals(4, AppConfig.moduleCache.get("rddlSrcOffLead").size());
        assertEquals(3, AppConfig.notifications.size());

        // The location head goes through the real login, so the role the server returns decides
        // which tabs are shown.
        signInAndOpen("E1007", "lh@123");
        assertEquals(View.GONE, view(R.id.log_lead).getVisibility());
        assertEquals(View.GONE, view(R.id.update_lead).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.validate_lead).getVisibility());
        assertEquals(3, AppConfig.notifications.size()); // with zone North's language
    }

    @Test
    public void loggedLeadIsFoundByTheSearchAndOpensInTheMeetingForm() {
        open("E1008", "108", "AM", "True");
        click(R.id.btnUserSubmit);
        // An empty form is refused at the first field, the name.
        assertEquals(activity.getString(R.string.please_enter_name), toast());

        type(R.id.name, "Nisha Verma");
        type(R.id.contact_number, "9876512345");
        type(R.id.age, "29");
        select(R.id.sud_life_cust_spinner, "No");
        select(R.id.source_of_lead_spinner, "Walk-in");
        // These lists arrive asynchronously, so select would fail with "not offered" if it ran
        // before they had entries.
        await(() -> ((AdapterView<?>) view(R.id.bank_name_spinner)).getCount() > 0
                && ((AdapterView<?>) view(R.id.zcc_support_spinner)).getCount() > 0);
        select(R.id.bank_name_spinner, "State Bank");
        // The branch list loads only after a bank is chosen.
        await(() -> ((AdapterView<?>) view(R.id.branch_name_spinner)).getCount() > 0);
        select(R.id.branch_name_spinner, "Saket");
        // The branch code field is filled from the chosen branch.
        assertEquals("BR102", text(R.id.branch_code));
        select(R.id.zcc_support_spinner, "No");
        click(R.id.btnUserSubmit);
        // With the dropdowns set, validation now stops at the empty address.
        assertEquals("Please enter address", toast());
        type(R.id.address, "4 Park Street");
        type(R.id.city, "Delhi");
        type(R.id.pincode, "110001");
        type(R.id.email, "nisha.verma@insurer.example"); // a top-level domain longer than four letters
        click(R.id.btnUserSubmit);
        // Submitting shows a dialog with the new funnel id.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView id = ShadowDialog.getLatestDialog().findViewById(R.id.txt_funnel_id);
        assertEquals("Funnel id is FNL000109", id.getText().toString());

        ShadowDialog.getLatestDialog().findViewById(R.id.imageView_close).performClick();
        click(R.id.update_lead);
        type(R.id.etxt_funnel_id, "FNL000109");
        click(R.id.btnSubmit);
        RecyclerView list = await(R.id.recyclerView);
        // The search finds 2 items; position 1 holds the new lead.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Nisha Verma", rowText(list, 1, R.id.etxt_customer_name));
        assertEquals("Pending for Validation", rowText(list, 1, R.id.etxt_status));

        // As location head, the new lead is validated at row 3 of the new-leads tab.
        open("E1007", "107", "LH", "False");
        View newTab = tab(0);
        newTab.findViewById(R.id.btnSubmit).performClick();
        RecyclerView newLeads = await(() -> newTab.findViewById(R.id.recyclerView));
        tap(row(newLeads, 3).findViewById(R.id.edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.nradioBtnValidated).performClick();
        edit.findViewById(R.id.btnUpdateNewLead).performClick();
        // The edit dialog closes once the update has been done.
        await(() -> !edit.isShowing());

        // Back as the officer, the validated lead opens in the meeting form with the name on page
        // 2.
        open("E1008", "108", "AM", "True");
        search("FNL000109");
        viewLead();
        page(2);
        assertEquals("Nisha Verma", text(R.id.etxt_name1));
    }

    @Test
    public void rescheduledAndUpdatedLeadShowsTheChangesOnTheNextView() {
        open("E1008", "108", "AM", "True");
        search("FNL000102");
        row(await(R.id.recyclerView), 1).findViewById(R.id.update).performClick();
        Dialog reschedule = ShadowDialog.getLatestDialog();
        // A date a week ahead.
        LocalDate day = LocalDate.now().plusDays(7);
        pickDate(reschedule.findViewById(R.id.etxt_visiting_date), day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        reschedule.findViewById(R.id.etxt_time).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(11, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reschedule.findViewById(R.id.btnUpdate).performClick();
        // The toast naming the funnel id confirms the reschedule.
        await(() -> "Funnel ID - FNL000102".equals(toast()));

        viewLead();
        assertEquals("Meera Joshi", text(R.id.etxt_customer_name));
        page(1);
        type(R.id.etxt_observation_remark, "Met at the branch");
        page(2);
        // The appointment date is shown without zero padding. For example, 5 March 2025 shows as
        // "5-3-2025", unlike "05-03-2025" in the picker field.
        assertEquals(day.getDayOfMonth() + "-" + day.getMonthValue() + "-" + day.getYear(), text(R.id.so_meeting_appoinment_date));
        assertEquals("Vikas Joshi", text(R.id.etxt_name2));
        type(R.id.etxt_name2, "Vikas K Joshi");
        page(3);
        assertEquals("11:30", text(R.id.etxt_time));
        page(4);
        page(5);
        click(R.id.btnUpdate);
        // The form's pager is removed once the update is saved.
        await(() -> activity.findViewById(R.id.pager) == null);
        assertEquals(activity.getString(R.string.data_updated_successfully), toast());

        viewLead();
        page(1);
        assertEquals("Met at the branch", text(R.id.etxt_observation_remark));
        page(2);
        assertEquals("Vikas K Joshi", text(R.id.etxt_name2));
        click(R.id.imgPrevAppDate);
        RecyclerView history = await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewPrevAppt));
        // The previous-appointments dialog lists 2 entries after one reschedule.
        assertEquals(2, history.getAdapter().getItemCount());
    }

    @Test
    public void locationHeadValidatesNewAndConvertedLeads() {
        open("E1007", "107", "LH", "False");
        View newTab = tab(0);
        newTab.findViewById(R.id.btnSubmit).performClick();
        RecyclerView newLeads = await(() -> newTab.findViewById(R.id.recyclerView));
        assertEquals(3, newLeads.getAdapter().getItemCount());
        assertEquals("Rahul Khanna", rowText(newLeads, 1, R.id.etxt_customer_name));
        assertEquals("Priya Sharma", rowText(newLeads, 1, R.id.etxt_so_name));
        tap(row(newLeads, 1).findViewById(R.id.edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.btnUpdateNewLead).performClick();
        // The toast text as the app shows it, spelling included.
        assertEquals("Please select validate or rejecte status", toast());
        edit.findViewById(R.id.nradioBtnValidated).performClick();
        edit.findViewById(R.id.btnUpdateNewLead).performClick();
        await(() -> !edit.isShowing());
        assertEquals("Validated", rowText(newLeads, 1, R.id.etxt_action));
        newTab.findViewById(R.id.btnSubmit).performClick();
        // Resubmitting replaces the list, so the test waits for a different RecyclerView instance
        // before reading from it.
        await(() -> newTab.findViewById(R.id.recyclerView) != newLeads);
        RecyclerView pending = await(() -> newTab.findViewById(R.id.recyclerView));
        // The validated lead has left the pending list, 3 leads before and 2 now.
        assertEquals(2, pending.getAdapter().getItemCount());
        assertEquals("Farhan Ali", rowText(pending, 1, R.id.etxt_customer_name));

        RecyclerView converted = convertedLeads();
        assertEquals("APP5001", rowText(converted, 1, R.id.etxt_appl_no));
        tap(row(converted, 1).findViewById(R.id.edit));
        Dialog check = ShadowDialog.getLatestDialog();
        assertEquals("APP5001", ((TextView) check.findViewById(R.id.cetxt_application_no)).getText().toString());
        check.findViewById(R.id.cradioBtnValidated).performClick();
        check.findViewById(R.id.btnUpdateConvertedLead).performClick();
        await(() -> !check.isShowing());
        assertEquals("Validated", rowText(converted, 1, R.id.etxt_action));

        // Tapping the funnel id opens that lead's details.
        row(converted, 1).findViewById(R.id.etxt_funnel_id).performClick();
        await(() -> activity.findViewById(R.id.lead_status_spinner) != null);
        assertEquals("Anil Desai", text(R.id.etxt_customer_name));
        assertEquals("Priya Sharma", text(R.id.etxt_so_name));
        assertEquals("Converted", text(R.id.lead_status_spinner));
        page(5);
        assertEquals("Validated", text(R.id.status_spinner));
    }

    @Test
    public void convertedLeadGoesBackToTheLocationHeadForValidation() {
        open("E1008", "108", "AM", "True");
        search("FNL000102");
        viewLead();
        // Visits pages 1 to 5 in order, ending on the page with the status spinner, because view()
        // needs it shown.
        for (int number = 1; number <= 5; number++) {
            page(number);
        }
        select(R.id.status_spinner, "Converted");
        type(R.id.etxt_praposal_number, "APP5003");
        select(R.id.conversionTypeSpinner, "Full");
        click(R.id.btnUpdate);
        await(() -> activity.findViewById(R.id.pager) == null);

        open("E1007", "107", "LH", "False");
        RecyclerView converted = convertedLeads();
        assertEquals("Meera Joshi", rowText(converted, 1, R.id.etxt_customer_name));
        tap(row(converted, 1).findViewById(R.id.edit));
        assertEquals("APP5003", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.cetxt_application_no)).getText().toString());
    }

    @Test
    public void misCountsTheOfficersLeadsOfARangeWithinAMonth() {
        open("E1007", "107", "LH", "False");
        click(R.id.mis);
        click(R.id.btnSubmit);
        assertEquals(activity.getString(R.string.please_select_from_date), toast());
        pickDate(view(R.id.etxt_mis_from_date), 2025, 1, 1);
        pickDate(view(R.id.etxt_mis_to_date), 2025, 2, 15);
        click(R.id.btnSubmit);
        // 1 January to 15 February spans more than a month, so it is refused and no list appears.
        assertEquals(activity.getString(R.string.please_select_date_range_within_month), toast());
        assertNull(activity.findViewById(R.id.list));

        // 1 to 31 January falls within a month and is accepted.
        pickDate(view(R.id.etxt_mis_to_date), 2025, 1, 31);
        click(R.id.btnSubmit);
        await(() -> activity.findViewById(R.id.list) != null);
        ListView list = view(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        View priya = list.getAdapter().getView(0, null, list);
        assertEquals("Priya Sharma", ((TextView) priya.findViewById(R.id.text)).getText().toString());
        // ids and counts are parallel arrays: the value expected for each field of the first
        // officer's row.
        int[] ids = {R.id.no_of_leads_required_value, R.id.no_of_leads_submitted_value, R.id.no_of_leads_pending_for_validation_value,
                R.id.converted_value, R.id.rejected_by_lh_value, R.id.zcc_appointment_value, R.id.follow_up_value};
        String[] counts = {"10", "4", "1", "1", "1", "1", "0"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(counts[i], ((TextView) priya.findViewById(ids[i])).getText().toString());
        }
        View amit = list.getAdapter().getView(1, null, list);
        assertEquals("Amit Kumar", ((TextView) amit.findViewById(R.id.text)).getText().toString());
        assertEquals("2", ((TextView) amit.findViewById(R.id.no_of_leads_submitted_value)).getText().toString());
    }

    /** The location head's validation tab (0 new, 1 converted). */
    private View tab(int index) {
        // fragments index 0 is the new-leads tab and 1 the converted-leads tab; getView is null
        // until that tab's view exists.
        return ((TrackAndUpdateLeadTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).fragments.get(index).getView();
    }

    /** Submits the converted tab's search and waits for its list. */
    private RecyclerView convertedLeads() {
        View convertedTab = tab(1);
        convertedTab.findViewById(R.id.btnSubmit).performClick();
        return await(() -> convertedTab.findViewById(R.id.recyclerView));
    }

    /** The sales officer's Update search for this funnel id, of any status. */
    private void search(String funnelId) {
        click(R.id.update_lead);
        type(R.id.etxt_funnel_id, funnelId);
        // "ALL" matches the lead whatever its status.
        select(R.id.status_spinner, "ALL");
        click(R.id.btnSubmit);
    }

    /** Taps the view icon of the first search result and waits for the meeting form. */
    private void viewLead() {
        // Position 1 holds the first result, as in the other searches.
        tap(row(await(R.id.recyclerView), 1).findViewById(R.id.view));
        // The pager and a field of page 1 both exist only once the form has loaded.
        await(() -> activity.findViewById(R.id.pager) != null && activity.findViewById(R.id.etxt_observation_remark) != null);
    }

    /** Swipes the meeting form to the page. */
    private void page(int number) {
        ((ViewPager) view(R.id.pager)).setCurrentItem(number);
        // Idles so the new page is created and laid out before it is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private RecyclerView await(int listId) {
        return await(() -> activity.findViewById(listId));
    }

    private static RecyclerView await(Supplier<RecyclerView> list) {
        await(() -> list.get() != null);
        // Reads the list again after the wait, since the supplier may give a new view on each
        // call.
        return list.get();
    }

    /** The row as the list shows it now, laid out again after a change of its data. */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1000x2000 rebinds the ViewHolders to the current
        // data. findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
