/*
 * Checks each My Hierarchy screen by signing in as an employee of the stub data, tapping the home
 * grid's tile 0 and then the screen's buttons, and comparing what the list or text views show.
 * Each test starts a fresh session through openTile, and each click idles the main looper, so
 * navigation is done when it returns. The replies arrive asynchronously, so awaitLoaded must come
 * before any read. List rows are compared, in adapter order, as their visible texts joined by "|".
 */
package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;

import com.lorlator.myoffice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My Hierarchy: managers, direct and skip reportees, support team and stakeholders. */
@RunWith(RobolectricTestRunner.class)
public class HierarchyTest extends HierarchyHost {

    @Test
    public void managersAreEveryoneAboveTheEmployee() throws Exception {
        // A Sales-Officer is at the bottom of the chain, so the manager list runs upward one level
        // at a time from Location-Head to CEO, and each row starts with its Area.
        openTile(0, "E1008", "Sales-Officer", "Banca", "AM");
        click(R.id.my_manager_btn);
        awaitLoaded();
        assertEquals("[Location-Head|Vikram Singh|Location Head|9810000007|vikram.singh@insurer.example, "
                        + "Sub-Region|Neha Kapoor|Sub-Regional Manager|9810000006|neha.kapoor@insurer.example, "
                        + "Region|Sanjay Verma|Regional Manager|9810000005|sanjay.verma@insurer.example, "
                        + "Zone|Rajesh Gupta|Zonal Head|9810000003|rajesh.gupta@insurer.example, "
                        + "CEO|Arun Mehta|Chief Executive Officer|9810000001|arun.mehta@insurer.example]",
                rows(home.getWindow().getDecorView(), R.id.list).toString());
    }

    @Test
    public void directReporteesAreTheEmployeesReportingToTheUser() throws Exception {
        openTile(0, "E1007", "Location-Head", "Banca", "LH");
        click(R.id.my_reportees_btn);
        // Reportees opens a sub-menu, and this second click picks direct reportees in it.
        click(R.id.direct_reportee_btn);
        awaitLoaded();
        assertEquals("[Priya Sharma|Sales Officer|9810000008|priya.sharma@insurer.example, "
                        + "Amit Kumar|Sales Officer|9810000009|amit.kumar@insurer.example]",
                rows(home.getWindow().getDecorView(), R.id.list).toString());
    }

    @Test
    public void skipReporteesAreNestedUnderTheirReportee() throws Exception {
        openTile(0, "E1006", "Sub-Region", "Banca", "SRM");
        click(R.id.my_reportees_btn);
        click(R.id.skip_reportee_btn);
        awaitLoaded();
        // Each row is a reportee followed by that person's own reportees, every field after its
        // label. All of these texts are joined into one string, so a reportee with two juniors
        // gives one long row.
        assertEquals("[Vikram Singh|Name :|Priya Sharma|Designation :|Sales Officer|Contact No. :|9810000008|Email ID: |priya.sharma@insurer.example"
                        + "|Name :|Amit Kumar|Designation :|Sales Officer|Contact No. :|9810000009|Email ID: |amit.kumar@insurer.example, "
                        + "Rohit Das|Name :|Meera Joshi|Designation :|Sales Officer|Contact No. :|9810000013|Email ID: |meera.joshi@insurer.example]",
                rows(home.getWindow().getDecorView(), R.id.list).toString());
    }

    @Test
    public void supportTeamIsTheOneOfTheEmployeesBranch() throws Exception {
        openTile(0, "E1008", "Sales-Officer", "Banca", "AM");
        click(R.id.my_suport_team_btn);
        awaitLoaded();
        // Support team fields are single text views rather than a list, so each is read by its own
        // id.
        assertEquals("Connaught Place", text(R.id.textView1));
        // Name and mobile are joined with a space only so that both can be asserted in one line.
        assertEquals("Ritu Malhotra 9820000101", text(R.id.traning_mng_name) + " " + text(R.id.traning_mng_mobile));
        assertEquals("gaurav.sethi@insurer.example", text(R.id.hr_partner_email));
        assertEquals("Anil Bhatia", text(R.id.ops_mng_name));
        assertEquals("Sunita Rawat", text(R.id.bcg_mng_name));
    }

    @Test
    public void stakeholdersAreListedUnderEachBranchOfTheArea() throws Exception {
        openTile(0, "E1006", "Sub-Region", "Banca", "SRM");
        click(R.id.my_stakeHolder_btn);
        awaitLoaded();
        // One row per branch of the Sub-Region, headed by branch code and name, with each
        // stakeholder role's labelled fields nested under it.
        assertEquals("[BR101 Connaught Place|Branch Manager|Name :|Harish Chandra|Contact No. :|9830000101|Email ID: |harish.chandra@unionbank.example"
                        + "|Assistant Manager|Name :|Swati Jain|Contact No. :|9830000102|Email ID: |swati.jain@unionbank.example, "
                        + "BR102 Saket|Branch Manager|Name :|Manoj Tiwari|Contact No. :|9830000103|Email ID: |manoj.tiwari@unionbank.example, "
                        + "BR103 Hauz Khas|Branch Manager|Name :|Farhan Qureshi|Contact No. :|9830000104|Email ID: |farhan.qureshi@boi.example]",
                rows(home.getWindow().getDecorView(), R.id.list).toString());
    }
}
