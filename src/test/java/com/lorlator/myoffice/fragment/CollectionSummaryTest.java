package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.lorlator.myoffice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The collection summary of a channel, per zone, region and sub-region, by collection type. */
@RunWith(RobolectricTestRunner.class)
public class CollectionSummaryTest extends CollectHost {

    /** The rows of each tab's list, in tab order, once all tabs have their lists. */
    private List<List<String>> tabRows(int tabs) throws InterruptedException {
        await(() -> all(laidOut(), R.id.table_content).size() == tabs);
        List<List<String>> lists = new ArrayList<>();
        for (View list : all(laidOut(), R.id.table_content)) {
            lists.add(rows(list, R.id.table_content));
        }
        return lists;
    }

    @Test
    public void ceoSeesBancaCollectionsOfTheDayPerZoneRegionAndSubRegionThenRenewals() throws Exception {
        home("E1001", "CEO", "CEO");
        tapQuickMenu(activity, 3); // Collection
        click(R.id.banca_btn);
        assertEquals(Arrays.asList(
                Arrays.asList("North|5.8|7", "South|2|2"),
                Arrays.asList("Delhi|4.6|6", "Karnataka|2|2", "Punjab|1.2|1"),
                Arrays.asList("Bangalore East|BE-1|2|2", "Chandigarh|CH-1|1.2|1", "Delhi South|DS-1|4.6|6")), tabRows(3));

        activity.findViewById(R.id.drop_down_menu).performClick();
        ListPopupWindow menu = ShadowListPopupWindow.getLatestListPopupWindow();
        menu.performItemClick(1);
        await(() -> rows(laidOut(), R.id.table_content).contains("North|3.4|7"));
        assertEquals(Arrays.asList("North|3.4|7", "South|0.4|1"), rows(laidOut(), R.id.table_content));
    }

    @Test
    public void creditLifeForAgencyIsShownEmptyWithoutACall() throws Exception {
        // No user reaches Banca's tabs with the Agency channel (the quick menu's Collection gives Agency
        // users the agency tabs, which have no Credit Life), so the tab is put in the home screen directly.
        home("E1002", "Channel-Head", "Agency");
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new PerformanceFragment2("banca", "Zone")).commit();
        await(() -> !all(laidOut(), R.id.table_content).isEmpty());
        activity.findViewById(R.id.drop_down_menu).performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(2);
        ShadowLooper.idleMainLooper();
        assertEquals("*Credit Life", ((TextView) activity.findViewById(R.id.amount_lacs)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sorry_textView).getVisibility());
    }
}
