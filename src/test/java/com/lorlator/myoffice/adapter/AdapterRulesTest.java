/*
 * Checks adapters directly, without the screens that host them. ReporteeAdapter and
 * StakeHolderAdapter join child records to parent rows by code, and HeaderSpinnerAdapter adds a
 * header that cannot be picked. ZoneListAdapter falls back from one period to the next, and
 * ExpandableAdapter's saved state and ParcelablePayload must survive a parcel round trip. One
 * FragmentActivity supplies the context for inflation. Row contents are checked through the child
 * count of the R.id.expandable table, so changing how many views a block adds changes these
 * expected numbers.
 */
package com.lorlator.myoffice.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.model.Bank;
import app.model.BranchRecord;
import app.model.DirectReportee;
import app.model.EmpMobResult;
import app.model.PayloadData;
import app.model.ReportSummary;

import com.lorlator.myoffice.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the hierarchy, stakeholder, collection and spinner screens read through the adapters. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {

    /**
     * JUnit makes a new instance for each test, so each test builds its own activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * skipCodes is a comma-separated list of the skip-level codes that this reportee's rows should
     * show.
     */
    private static DirectReportee reportee(String skipCodes, String name) {
        DirectReportee r = new DirectReportee();
        r.setSkipRpteeCode(skipCodes);
        r.setName(name);
        return r;
    }

    private static EmpMobResult skipReportee(String code, String name) {
        EmpMobResult e = new EmpMobResult();
        e.setSkipRpteeCode(code);
        e.setName(name);
        return e;
    }

    /** Each skip-level reportee is listed under its own reportee only: six rows and a divider each. */
    @Test
    public void reporteeAdapterNestsSkipReporteesUnderTheirReportee() {
        ReporteeAdapter adapter = new ReporteeAdapter(activity,
                new ArrayList<>(Arrays.asList(reportee("S2", "Asha"), reportee("S1,S3", "Ravi"))),
                new ArrayList<>(Arrays.asList(skipReportee("S1", "Meena"), skipReportee("S2", "Kiran"),
                        skipReportee("S3", "Sunil"))));

        View first = adapter.getView(0, null, null);
        assertEquals("Asha", ((TextView) first.findViewById(R.id.text)).getText().toString());
        // The first reportee lists one code, S2: one block of six rows plus a divider gives 7.
        assertEquals(7, ((TableLayout) first.findViewById(R.id.expandable)).getChildCount());
        // a recycled row drops the blocks of the reportee it showed before
        View second = adapter.getView(1, first, null);
        assertEquals(14, ((TableLayout) second.findViewById(R.id.expandable)).getChildCount());
    }

    /** Contacts join a branch by its code; a branch without contacts keeps only its header. */
    @Test
    public void stakeHolderAdapterGroupsContactsByBranch() {
        BranchRecord branch = new BranchRecord();
        branch.setCode("101");
        branch.setBranchName("Main");
        BranchRecord empty = new BranchRecord();
        empty.setCode("102");
        empty.setBranchName("East");
        Bank contact = new Bank();
        contact.setCode("101");
        contact.setType("Branch Manager");
        contact.setName("Lata");
        contact.setContact("9000000001");
        contact.setEmail("lata@example.com");

        StakeHolderAdapter adapter = new StakeHolderAdapter(activity,
                new ArrayList<>(Arrays.asList(branch, empty)), new ArrayList<>(Arrays.asList(contact)));
        View row = adapter.getView(0, null, null);
        assertEquals("101 Main", ((TextView) row.findViewById(R.id.text)).getText().toString());
        // The one contact with code 101 adds 6 rows under branch 101; branch 102 has no contact
        // and gets 0.
        assertEquals(6, ((TableLayout) row.findViewById(R.id.expandable)).getChildCount());
        assertEquals(0, ((TableLayout) adapter.getView(1, null, null).findViewById(R.id.expandable)).getChildCount());
    }

    /** The header takes position 0 and cannot be picked; an empty list shows no lone header. */
    @Test
    public void headerSpinnerAdapterPutsItemsBehindTheHeader() {
        ArrayAdapter<String> items = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new ArrayList<>(Arrays.asList("Hindi", "Tamil")));
        HeaderSpinnerAdapter adapter = new HeaderSpinnerAdapter(items, android.R.layout.simple_list_item_1, activity);

        // Two items plus the header make 3, and every item moves down one position, so position 2
        // is "Tamil".
        assertEquals(3, adapter.getCount());
        assertNull(adapter.getItem(0));
        assertFalse(adapter.isEnabled(0));
        assertEquals("Tamil", adapter.getItem(2));
        // Clearing the wrapped adapter empties this one too, with no header left on its own.
        items.clear();
        assertEquals(0, adapter.getCount());
    }

    /** The collection rows show the latest period that has a value: YTD, else MTD, else FTD. */
    @Test
    public void zoneListAdapterShowsTheLatestPeriodGiven() {
        ReportSummary zone = new ReportSummary();
        zone.setTType("West");
        zone.setFtdAmount("10");
        zone.setFtdCount("1");
        zone.setMtdAmount("250");
        zone.setMtdCount("12");
        // With FTD and MTD set and no YTD, the row should show MTD's 250 and 12 rather than FTD's
        // 10 and 1.
        ZoneListAdapter adapter = new ZoneListAdapter(activity, new ArrayList<>(Arrays.asList(zone)), "Zone");

        // The FrameLayout serves only as the parent for inflating the row.
        ZoneListAdapter.ZoneViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("250", holder.premiumAmount.getText().toString());
        assertEquals("12", holder.nopNumber.getText().toString());
    }

    /** Saved list state and tracker payloads come back from a parcel field for field. */
    @Test
    public void parcelsReadBackWhatTheyWrote() {
        ExpandableAdapter.ExpandableSavedState state = new ExpandableAdapter.ExpandableSavedState(View.BaseSavedState.EMPTY_STATE);
        state.expandedPosition = 5;
        state.expandedItems = new BitSet();
        state.expandedItems.set(2);
        state.expandedItems.set(5);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at its end, so it is moved back to 0 before
        // reading.
        parcel.setDataPosition(0);
        ExpandableAdapter.ExpandableSavedState read = ExpandableAdapter.ExpandableSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(5, read.expandedPosition);
        assertEquals(state.expandedItems, read.expandedItems);

        PayloadData data = new PayloadData();
        data.setTitle("Application 42");
        data.setStatus("Issued");
        data.setCategory("Banca");
        parcel = Parcel.obtain();
        new ParcelablePayload(data).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PayloadData back = ParcelablePayload.CREATOR.createFromParcel(parcel).getPayload();
        assertEquals("Application 42", back.getTitle());
        assertEquals("Issued", back.getStatus());
        assertEquals("Banca", back.getCategory());
        // Remarks was never set and must come back null.
        assertNull(back.getRemarks());
    }
}
