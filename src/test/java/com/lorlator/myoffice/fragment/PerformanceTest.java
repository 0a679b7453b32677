package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lorlator.myoffice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My Performance: the goal sheet and its Agency gate (J14), target vs achievement and its session gate (J15). */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTest extends HierarchyHost {

    @Test
    public void goalSheetShowsForBancaAndTheSorryTextForAgency() {
        signIn("E1008", "Sales-Officer", "Banca", "AM");
        open(new GoalSheetFragment());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.goal_sheet_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sorry_textView).getVisibility());

        signIn("E1011", "Sales-Officer", "Agency", "AM");
        open(new GoalSheetFragment());
        assertEquals(View.GONE, activity.findViewById(R.id.goal_sheet_view).getVisibility());
        assertEquals(activity.getString(R.string.hier_goal_sheet_agency), text(R.id.sorry_textView));
    }

    @Test
    public void targetsAchievementsAndPercentagesOfEachLine() throws Exception {
        signIn("E1008", "Sales-Officer", "Banca", "AM");
        open(new TargetAchievementFragment());
        awaitLoaded();
        assertEquals("15-03-2027 Priya Sharma", text(R.id.refresh_value) + " " + text(R.id.name_value));
        assertEquals("4000000 3000000 75", text(R.id.NBTarget_value) + " " + text(R.id.NBAchieve_value) + " " + text(R.id.NBPercent_value));
        assertEquals("1500000 1200000 80", text(R.id.CLTarget_value) + " " + text(R.id.CLAchieve_value) + " " + text(R.id.CLPercent_value));
        assertEquals("2500000 2600000 104", text(R.id.Y0Target_value) + " " + text(R.id.Y0Achieve_value) + " " + text(R.id.Y0Percent_value));
        assertEquals("800000 600000 75", text(R.id.Y2Target_value) + " " + text(R.id.Y2Achieve_value) + " " + text(R.id.Y2Percent_value));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.performaceLabel).getVisibility());
    }

    @Test
    public void withoutASessionNoTargetsAreAsked() {
        signIn("", "", "", "");
        open(new TargetAchievementFragment());
        assertEquals("Session is not active", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.parent_layout).getVisibility());
    }
}
