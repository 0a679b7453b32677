package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lorlator.myoffice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/** J22 and J23: open items summed per region and sub-region (office view), listed per branch (bank view). */
@RunWith(RobolectricTestRunner.class)
public class OpenItemsTest extends CollectHost {

    @Test
    public void zoneHeadSeesOpenItemsPerRegionThenRenewals() throws Exception {
        home("E1003", "Zone", "Banca");
        tapTile(activity, 7);
        await(() -> all(laidOut(), R.id.table_content).size() == 3);
        List<View> lists = all(laidOut(), R.id.table_content);
        assertEquals(Arrays.asList("North|127000|5"), rows(lists.get(0), R.id.table_content));
        assertEquals(Arrays.asList("Delhi|87000|4", "Punjab|40000|1"), rows(lists.get(1), R.id.table_content));
        assertEquals(Arrays.asList("Chandigarh|CH-1|40000|1", "Delhi South|DS-1|87000|4"),
                rows(lists.get(2), R.id.table_content));

        all(laidOut(), R.id.rbTwo).get(1).performClick();
        await(() -> rows(all(laidOut(), R.id.table_content).get(1), R.id.table_content).contains("Delhi|20000|2"));
        assertEquals(Arrays.asList("Delhi|20000|2", "Punjab|7000|1"),
                rows(all(laidOut(), R.id.table_content).get(1), R.id.table_content));
    }

    @Test
    public void salesOfficerSeesTheNewBusinessOpenItemsOfHisBranch() throws Exception {
        home("E1008", "Sales-Officer", "Banca");
        tapTile(activity, 7);
        await(() -> ((TextView) activity.findViewById(R.id.textView4)).length() > 0);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        assertEquals("Bank Open Items - New Business", ((TextView) activity.findViewById(R.id.textView4)).getText().toString());
        assertEquals(Arrays.asList("TXN9001|" + LocalDate.now().minusDays(1).format(day) + "|BR101|25000",
                "TXN9002|" + LocalDate.now().minusDays(4).format(day) + "|BR101|18000"), rows(laidOut(), R.id.vlist));
    }
}
