package com.lorlator.myoffice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.concurrent.TimeUnit;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.FunnelService;
import stubs.server.StubServer;

/** The lead-funnel module against the stand-in server, started with a logged-in employee's preferences. */
@RunWith(RobolectricTestRunner.class)
public class FunnelManagementActivityTest {

    private FunnelManagementActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void resetServer() {
        FunnelService.reset();
    }

    /** Opens the module as the employee (GetRole_BusinessCode's id and role) and waits for its dropdown lists. */
    private void open(String empId, String id, String role, String directCheck) {
        // a device has an ANDROID_ID, which keys the encrypted preferences; Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c0d1e3a4b6c");
        SecurePreferences prefs = SecurePreferences.getInstance(RuntimeEnvironment.getApplication(), "tutorialsFACE_Prefs");
        prefs.clear2();
        prefs.putString2("@@bc", empId);
        prefs.putString2("id", id);
        prefs.putString2("user_role", role);
        prefs.putString2("DirectCheck", directCheck);
        prefs.putString2("zoneid", "North");
        for (String field : AppConfig.rddlFieldNames) {
            AppConfig.moduleCache.remove(field);
        }
        activity = Robolectric.buildActivity(FunnelManagementActivity.class).setup().get();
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
        ShadowLooper.idleMainLooper();
    }

    /** Lets the calls still in flight land. */
    private static void settle() {
        long end = System.currentTimeMillis() + 400;
        await(() -> System.currentTimeMillis() > end);
    }

    private <T extends View> T view(int id) {
        T v = activity.findViewById(id);
        assertTrue("view " + activity.getResources().getResourceEntryName(id), v != null);
        return v;
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void click(int id) {
        view(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Picks the spinner row showing text, as a user does. */
    private void select(int id, String text) {
        AdapterView<?> spinner = view(id);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            Object item = spinner.getAdapter().getItem(i);
            if (item != null && item.toString().equals(text)) {
                // the two-argument form: Robolectric's setSelection(int) also calls the listener itself
                ((android.widget.AbsSpinner) spinner).setSelection(i, false);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return;
            }
        }
        fail(text + " not offered");
    }

    /** Taps the date field and sets the date (month 1-12) in the picker it opens. */
    private void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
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
        assertEquals(4, AppConfig.moduleCache.get("rddlSrcOffLead").size());
        assertEquals(3, AppConfig.notifications.size());

        open("E1007", "107", "LH", "False");
        assertEquals(View.GONE, view(R.id.log_lead).getVisibility());
        assertEquals(View.GONE, view(R.id.update_lead).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.validate_lead).getVisibility());
    }

    @Test
    public void loggedLeadIsFoundByTheSearch() {
        open("E1008", "108", "AM", "True");
        click(R.id.btnUserSubmit);
        assertEquals(activity.getString(R.string.please_enter_name), toast());

        type(R.id.name, "Nisha Verma");
        type(R.id.contact_number, "9876512345");
        type(R.id.age, "29");
        select(R.id.sud_life_cust_spinner, "No");
        select(R.id.source_of_lead_spinner, "Walk-in");
        await(() -> ((AdapterView<?>) view(R.id.bank_name_spinner)).getCount() > 0
                && ((AdapterView<?>) view(R.id.zcc_support_spinner)).getCount() > 0);
        select(R.id.bank_name_spinner, "State Bank");
        await(() -> ((AdapterView<?>) view(R.id.branch_name_spinner)).getCount() > 0);
        select(R.id.branch_name_spinner, "Saket");
        assertEquals("BR102", text(R.id.branch_code));
        select(R.id.zcc_support_spinner, "No");
        click(R.id.btnUserSubmit);
        assertEquals("Please enter address", toast());
        type(R.id.address, "4 Park Street");
        type(R.id.city, "Delhi");
        type(R.id.pincode, "110001");
        click(R.id.btnUserSubmit);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView id = ShadowDialog.getLatestDialog().findViewById(R.id.txt_funnel_id);
        assertEquals("Funnel id is FNL000109", id.getText().toString());

        ShadowDialog.getLatestDialog().findViewById(R.id.imageView_close).performClick();
        click(R.id.update_lead);
        type(R.id.etxt_funnel_id, "FNL000109");
        click(R.id.btnSubmit);
        RecyclerView list = await(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Nisha Verma", rowText(list, 1, R.id.etxt_customer_name));
        assertEquals("Pending for Validation", rowText(list, 1, R.id.etxt_status));
    }


    @Test
    public void rescheduledAndUpdatedLeadShowsTheChangesOnTheNextView() {
        open("E1008", "108", "AM", "True");
        click(R.id.update_lead);
        type(R.id.etxt_funnel_id, "FNL000102");
        select(R.id.status_spinner, "ALL");
        click(R.id.btnSubmit);
        row(await(R.id.recyclerView), 1).findViewById(R.id.update).performClick();
        Dialog reschedule = ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().plusDays(7);
        pickDate(reschedule.findViewById(R.id.etxt_visiting_date), day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        reschedule.findViewById(R.id.etxt_time).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(11, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reschedule.findViewById(R.id.btnUpdate).performClick();
        await(() -> "Funnel ID - FNL000102".equals(toast()));

        viewLead();
        assertEquals("Meera Joshi", text(R.id.etxt_customer_name));
        page(1);
        type(R.id.etxt_observation_remark, "Met at the branch");
        page(2);
        assertEquals(day.getDayOfMonth() + "-" + day.getMonthValue() + "-" + day.getYear(), text(R.id.so_meeting_appoinment_date));
        assertEquals("Vikas Joshi", text(R.id.etxt_name2));
        type(R.id.etxt_name2, "Vikas K Joshi");
        page(3);
        assertEquals("11:30", text(R.id.etxt_time));
        page(4);
        page(5);
        click(R.id.btnUpdate);
        await(() -> activity.findViewById(R.id.pager) == null);
        assertEquals(activity.getString(R.string.data_updated_successfully), toast());

        viewLead();
        page(1);
        assertEquals("Met at the branch", text(R.id.etxt_observation_remark));
        page(2);
        assertEquals("Vikas K Joshi", text(R.id.etxt_name2));
        click(R.id.imgPrevAppDate);
        RecyclerView history = await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewPrevAppt));
        assertEquals(2, history.getAdapter().getItemCount());
    }

    /** Taps the view icon of the first search result and waits for the meeting form. */
    private void viewLead() {
        row(await(R.id.recyclerView), 1).findViewById(R.id.view).performClick();
        await(() -> activity.findViewById(R.id.pager) != null && activity.findViewById(R.id.etxt_observation_remark) != null);
    }

    /** Swipes the meeting form to the page. */
    private void page(int number) {
        ((ViewPager) view(R.id.pager)).setCurrentItem(number);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private RecyclerView await(int listId) {
        return await(() -> activity.findViewById(listId));
    }

    /** Waits for the list to show and lays it out, so its rows exist. */
    private static RecyclerView await(Supplier<RecyclerView> list) {
        await(() -> list.get() != null);
        list.get().measure(0, 0);
        list.get().layout(0, 0, 1000, 2000);
        return list.get();
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
