/*
 * Covers the My Performance screen reached from tile 2 of the home grid: the goal sheet, which
 * Banca shows and Agency replaces with a sorry text, and the target versus achievement view, which
 * loads asynchronously and needs an active session. Each test signs in through openTile before
 * clicking. The second openTile in the goal-sheet test starts a new session and home screen, so
 * the Agency checks read a different activity.
 */
package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lorlator.myoffice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My Performance: the goal sheet and its Agency gate, target vs achievement and its session gate. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTest extends HierarchyHost {

    @Test
    public void goalSheetShowsForBancaAndTheSorryTextForAgency() {
        openTile(2, "E1008", "Sales-Officer", "Banca", "AM");
        click(R.id.my_goal_sheet_btn);
        assertEquals(View.VISIBLE, home.findViewById(R.id.goal_sheet_view).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.sorry_textView).getVisibility());

        openTile(2, "E1011", "Sales-Officer", "Agency", "AM");
        click(R.id.my_goal_sheet_btn);
        assertEquals(View.GONE, home.findViewById(R.id.goal_sheet_view).getVisibility());
        assertEquals(home.getString(R.string.hier_goal_sheet_agency), text(R.id.sorry_textView));
    }

    @Test
    public void targetsAchievementsAndPercentagesOfEachLine() throws Exception {
        openTile(2, "E1008", "Sales-Officer", "Banca", "AM");
        click(R.id.my_target_actual_btn);
        awaitLoaded();
        assertEquals("15-03-2027 Priya Sharma", text(R.id.refresh_value) + " " + text(R.id.name_value));
        // The percent is achievement over target: 3000000 / 4000000 = 75, and 1200000 / 1500000 =
        // 80.
        assertEquals("4000000 3000000 75", text(R.id.NBTarget_value) + " " + text(R.id.NBAchieve_value) + " " + text(R.id.NBPercent_value));
        assertEquals("1500000 1200000 80", text(R.id.CLTarget_value) + " " + text(R.id.CLAchieve_value) + " " + text(R.id.CLPercent_value));
        // Achievement may pass the target: 2600000 / 2500000 = 104.
        assertEquals("2500000 2600000 104", text(R.id.Y0Target_value) + " " + text(R.id.Y0Achieve_value) + " " + text(R.id.Y0Percent_value));
        assertEquals("800000 600000 75", text(R.id.Y2Target_value) + " " + text(R.id.Y2Achieve_value) + " " + text(R.id.Y2Percent_value));
        assertEquals(View.VISIBLE, home.findViewById(R.id.performaceLabel).getVisibility());
    }

    @Test
    public void withoutASessionNoTargetsAreAsked() {
        // An empty employee id stores no session, so the targets request is never made.
        openTile(2, "", "", "", "");
        click(R.id.my_target_actual_btn);
        assertEquals("Session is not active", ShadowToast.getTextOfLatestToast());
        // With no request made, both the progress bar and the result layout stay hidden, and only
        // the toast tells the user.
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.parent_layout).getVisibility());
    }
}
