/*
 * Fills one page of a multi-page funnel form from stored data. onCreateView reads the layout id,
 * page number and SO name from the arguments and takes the current FunnelData session from
 * FunnelApplication. onActivityCreated then picks one bind method by page number, 0 to 6. Pages 2
 * and 3 write up to four family members from FunnelApplication's customer list into numbered rows,
 * and the other pages copy fields from funnelData. Relation, working and potential codes are
 * turned into labels or check-box states along the way.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.model.FamilyMember;
import app.model.FunnelData;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.DateUtils;
import com.lorlator.myoffice.util.FunnelApplication;

import java.util.ArrayList;

public class FunnelDetailFragment extends androidx.fragment.app.Fragment {

    /**
     * The layout inflated in onCreateView. It must belong to the page given by meetingPageNo, or
     * the bind method will not find its views.
     */
    private int layoutResId;
    /**
     * Selects the bind method in onActivityCreated; a value outside 0 to 6 binds nothing.
     */
    private int meetingPageNo;
    /**
     * Shown in the customer page's SO name field; taken from the arguments rather than from
     * funnelData.
     */
    private String soName;
    /**
     * The sixteen family-member fields are assigned only by bindNameFields and bindAgeFields, so
     * they stay null on other pages. Rows 1 to 4 match customer list indexes 0 to 3.
     */
    EditText nameField1;
    EditText nameField2;
    EditText nameField3;
    EditText nameField4;
    EditText relationField1;
    EditText relationField2;
    EditText relationField3;
    EditText relationField4;
    EditText ageField1;
    EditText ageField2;
    EditText ageField3;
    EditText ageField4;
    EditText workingField1;
    EditText workingField2;
    EditText workingField3;
    EditText workingField4;
    /**
     * The session record read in onCreateView. Every bind method except the family-member ones
     * reads from it, and onActivityCreated reads its funnel id.
     */
    FunnelData funnelData;
    /**
     * The three check boxes are assigned in bindBankFields and read only by setCheckBoxes.
     */
    CheckBox redCheckBox;
    CheckBox amberCheckBox;
    CheckBox greenCheckBox;

    /**
     * Writes customer i into row i+1. Customers past index 3 match no case and are skipped, and
     * rows with no customer keep what the layout holds. For a list of two, rows 1 and 2 are filled
     * and rows 3 and 4 are untouched.
     */
    private void bindAgesAndWorking() {
        ArrayList<FamilyMember> custome = FunnelApplication.getInstance().getCustomers();

        for (int i = 0; i < custome.size(); i++) {

            switch (i) {
                case 0:
                    setNumberIfSet(ageField1, custome.get(i));
                    setYesNoText(workingField1, custome.get(i));
                    break;
                case 1:
                    setNumberIfSet(ageField2, custome.get(i));
                    setYesNoText(workingField2, custome.get(i));
                    break;
                case 2:
                    setNumberIfSet(ageField3, custome.get(i));
                    setYesNoText(workingField3, custome.get(i));
                    break;
                case 3:
                    setNumberIfSet(ageField4, custome.get(i));
                    setYesNoText(workingField4, custome.get(i));
                    break;
            }

        }
    }

    /**
     * Uses the same index-to-row mapping as bindAgesAndWorking, for names and relations. It relies
     * on bindNameFields having looked up the fields first.
     */
    private void bindNamesAndRelations() {
        ArrayList<FamilyMember> custome = FunnelApplication.getInstance().getCustomers();

        for (int i = 0; i < custome.size(); i++) {

            switch (i) {
                case 0:
                    setTextIfSet(nameField1, custome.get(i));
                    setRelationText(relationField1, custome.get(i));
                    break;
                case 1:
                    setTextIfSet(nameField2, custome.get(i));
                    setRelationText(relationField2, custome.get(i));
                    break;
                case 2:
                    setTextIfSet(nameField3, custome.get(i));
                    setRelationText(relationField3, custome.get(i));
                    break;
                case 3:
                    setTextIfSet(nameField4, custome.get(i));
                    setRelationText(relationField4, custome.get(i));
                    break;
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments must be non-null. Bundle.getInt returns 0 for a missing key, so a missing
        // page number selects the customer page.
        layoutResId = getArguments().getInt("LAYOUT_RES_ID");
        meetingPageNo = getArguments().getInt("SO_MEETING_PAGE_NO");
        soName = getArguments().getString("SO_NAME");
        funnelData = FunnelApplication.getInstance().getSession();

        // Without a parent container the fragment has no view of its own, so nothing is inflated.
        if (container == null) {
            return null;
        }
        return inflater.inflate(layoutResId, container, false);
    }

    /**
     * An age of "0", even with surrounding spaces, counts as unset and leaves the field as it is.
     * Any other text, including an empty string, is written untrimmed.
     */
    public void setNumberIfSet(EditText nameField, FamilyMember familyMember) {
        if (!familyMember.getAge().trim().equalsIgnoreCase("0")) {
            nameField.setText(familyMember.getAge());
        }
    }

    /**
     * The funnel id label and all page views are found through getActivity().findViewById. That
     * searches the whole activity's view tree, not only this fragment's layout.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((TextView) getActivity().findViewById(R.id.txt_funnel_id))
                .setText(getString(R.string.funnel_id_with_id, funnelData.getFunnelId()));
        super.onActivityCreated(savedInstanceState);
        // Page number to bind method: 0 customer, 1 bank, 2 names and relations, 3 ages and
        // working, 4 appointment, 5 visit, 6 proposal.
        switch (meetingPageNo) {
            case 0:
                bindCustomerFields();
                break;

            case 1:
                bindBankFields();
                break;

            case 2:
                bindNameFields();
                break;

            case 3:
                bindAgeFields();
                break;

            case 4:
                bindAppointmentFields();
                break;

            case 5:
                bindVisitFields();
                break;
            case 6:
                bindProposalFields();
                break;
        }
    }

    /**
     * A name that is empty or only whitespace leaves the field unchanged; otherwise the untrimmed
     * name is written.
     */
    public void setTextIfSet(EditText nameField, FamilyMember familyMember) {
        if (!familyMember.getName().trim().equalsIgnoreCase("")) {
            nameField.setText(familyMember.getName());
        }
    }

    /**
     * Potential codes "0", "1" and "2" each check exactly one of red, amber and green and uncheck
     * the other two. Any other value leaves all three as they were.
     */
    public void setCheckBoxes(String poteValue) {

        switch (poteValue) {
            case "0":
                redCheckBox.setChecked(true);
                amberCheckBox.setChecked(false);
                greenCheckBox.setChecked(false);
                break;
            case "1":
                redCheckBox.setChecked(false);
                amberCheckBox.setChecked(true);
                greenCheckBox.setChecked(false);
                break;
            case "2":
                redCheckBox.setChecked(false);
                amberCheckBox.setChecked(false);
                greenCheckBox.setChecked(true);
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Relation codes "1" to "5" become labels and any other code clears the field. Unlike the
     * working code, this code is compared without trimming.
     */
    public void setRelationText(EditText relationField, FamilyMember familyMember) {
        String relationValue = familyMember.getRelation();
        switch (relationValue) {
            case "1":
                relationField.setText("Myself");
                break;
            case "2":
                relationField.setText("Father");
                break;
            case "3":
                relationField.setText("Mother");
                break;
            case "4":
                relationField.setText("Spouse");
                break;
            case "5":
                relationField.setText("Child");
                break;
            default:
                relationField.setText("");
                break;
        }
    }

    /**
     * The working code is trimmed first, so " 1" shows "Yes". "2" shows "No", and anything else
     * falls to the default case and clears the field, even though default is written first.
     */
    public void setYesNoText(EditText working, FamilyMember familyMember) {
        String workingValue = familyMember.getWorking().trim();
        switch (workingValue) {
            default:
                working.setText("");
                break;
            case "1":
                working.setText("Yes");
                break;
            case "2":
                working.setText("No");
                break;
        }
    }

    /**
     * The appointment date and time pass through DateUtils before display; the other four fields
     * are shown exactly as stored.
     */
    public void bindAppointmentFields() {

        EditText appointmentDate = (EditText) getActivity().findViewById(R.id.etxt_appoinment_date);
        EditText appointmentTime = (EditText) getActivity().findViewById(R.id.etxt_time);
        EditText financialPlanSpinner = (EditText) getActivity().findViewById(R.id.finacial_planning_done_for_spinner);
        EditText tentativeInvesmentPeriod = (EditText) getActivity().findViewById(R.id.etxt_tentative_investment_years);
        EditText planForSpinner = (EditText) getActivity().findViewById(R.id.finacial_planning_in_future_for_spinner);
        EditText tentativeInvestmentAmount = (EditText) getActivity().findViewById(R.id.etxt_tentive_amount);

        appointmentDate.setText(DateUtils.convertSlashDate(funnelData.getAppointmentDate()));
        appointmentTime.setText(DateUtils.trimToHourMinute(funnelData.getAppointmentTime()));
        financialPlanSpinner.setText(funnelData.getFinancialPlanningDoneFor());
        tentativeInvesmentPeriod.setText(funnelData.getTentativeInvestmentYears());
        planForSpinner.setText(funnelData.getFinancialPlanningInFutureFor());
        tentativeInvestmentAmount.setText(funnelData.getTentativeAmount());

    }

    /**
     * The age and working fields are looked up before bindAgesAndWorking runs, because that method
     * writes straight into these fields.
     */
    public void bindAgeFields() {
        ageField1 = (EditText) getActivity().findViewById(R.id.etxt_age1);
        ageField2 = (EditText) getActivity().findViewById(R.id.etxt_age2);
        ageField3 = (EditText) getActivity().findViewById(R.id.etxt_age3);
        ageField4 = (EditText) getActivity().findViewById(R.id.etxt_age4);

        workingField1 = (EditText) getActivity().findViewById(R.id.working1_spinner);
        workingField2 = (EditText) getActivity().findViewById(R.id.working2_spinner);
        workingField3 = (EditText) getActivity().findViewById(R.id.working3_spinner);
        workingField4 = (EditText) getActivity().findViewById(R.id.working4_spinner);

        bindAgesAndWorking();
    }

    /**
     * The six field ids belong to the page 0 layout. Five values come from funnelData and the SO
     * name comes from the fragment arguments.
     */
    public void bindCustomerFields() {

        EditText custoName = ((EditText) getActivity().findViewById(R.id.etxt_customer_name));
        EditText etxtContactNo = ((EditText) getActivity().findViewById(R.id.etxt_contact_no));
        EditText educationSPiner = ((EditText) getActivity().findViewById(R.id.etxt_education));
        EditText soNameText = ((EditText) getActivity().findViewById(R.id.etxt_so_name));
        EditText martialStatusSpinner = ((EditText) getActivity().findViewById(R.id.marital_status_spinner));
        EditText leadStatusSpinner = ((EditText) getActivity().findViewById(R.id.lead_status_spinner));


        custoName.setText(funnelData.getCustomerName());
        etxtContactNo.setText(funnelData.getContactNo());
        educationSPiner.setText(funnelData.getEducation());
        soNameText.setText(soName);
        martialStatusSpinner.setText(funnelData.getMaritalStatus());
        leadStatusSpinner.setText(funnelData.getLeadStatus());

    }

    /**
     * The proposal number is shown twice: in its edit field, and formatted into the converted-lead
     * application number label.
     */
    public void bindProposalFields() {

        EditText praposalNoEditText = ((EditText) getActivity().findViewById(R.id.etxt_praposal_number));
        EditText nextFollowupDateEditText = ((EditText) getActivity().findViewById(R.id.etxt_next_followup_date));
        TextView applicationNoTextView = (TextView) getActivity().findViewById(R.id.txt_lead_app_no);

        praposalNoEditText.setText(funnelData.getProposalNumber());
        nextFollowupDateEditText.setText(funnelData.getNextFollowupDate());
        applicationNoTextView.setText(getString(R.string.lead_status_converted_application_no, funnelData.getProposalNumber()));
    }

    /**
     * The visit date and time are shown as stored, with no DateUtils conversion as on the
     * appointment page.
     */
    public void bindVisitFields() {

        EditText visitDate = ((EditText) getActivity().findViewById(R.id.etxt_visiting_date));
        EditText visitTime = ((EditText) getActivity().findViewById(R.id.etxt_visiting_time));
        EditText premium = ((EditText) getActivity().findViewById(R.id.etxt_premium_expected));
        EditText product1 = ((EditText) getActivity().findViewById(R.id.product1_spinner));
        EditText product2 = ((EditText) getActivity().findViewById(R.id.product2_spinner));
        EditText status = ((EditText) getActivity().findViewById(R.id.status_spinner));

        visitDate.setText(funnelData.getVisitingDate());
        visitTime.setText(funnelData.getVisitingTime());
        premium.setText(funnelData.getPremiumExpected());
        product1.setText(funnelData.getProduct1());
        product2.setText(funnelData.getProduct2());
        status.setText(funnelData.getStatus());

    }

    /**
     * Like bindAgeFields, this assigns the row fields before bindNamesAndRelations writes into
     * them.
     */
    public void bindNameFields() {
        nameField1 = (EditText) getActivity().findViewById(R.id.etxt_name1);
        nameField2 = (EditText) getActivity().findViewById(R.id.etxt_name2);
        nameField3 = (EditText) getActivity().findViewById(R.id.etxt_name3);
        nameField4 = (EditText) getActivity().findViewById(R.id.etxt_name4);
        relationField1 = (EditText) getActivity().findViewById(R.id.rel1_spinner);
        relationField2 = (EditText) getActivity().findViewById(R.id.rel2_spinner);
        relationField3 = (EditText) getActivity().findViewById(R.id.rel3_spinner);
        relationField4 = (EditText) getActivity().findViewById(R.id.rel4_spinner);
        bindNamesAndRelations();
    }

    /**
     * The check boxes are assigned here before setCheckBoxes runs, since that method reads the
     * fields.
     */
    public void bindBankFields() {
        EditText bankName = (EditText) getActivity().findViewById(R.id.etxt_bank);
        EditText branchCodeEditText = (EditText) getActivity().
                findViewById(R.id.etxt_branch_code);
        EditText ZCCSupportRequired = (EditText) getActivity().
                findViewById(R.id.etxt_zcc_support_required);

        EditText sourceOfLead = (EditText) getActivity().
                findViewById(R.id.etxt_source_of_lead);
        EditText numberOfFamilyMember = (EditText) getActivity().
                findViewById(R.id.etxt_no_of_family_member);
        EditText preferredDateTimeCalling = (EditText) getActivity().
                findViewById(R.id.etxt_preferred_Date_time_calling);

        redCheckBox = (CheckBox) getActivity().findViewById(R.id.redCheckbox);
        amberCheckBox = (CheckBox) getActivity().findViewById(R.id.amberCheckbox);
        greenCheckBox = (CheckBox) getActivity().findViewById(R.id.greenCheckbox);

        bankName.setText(funnelData.getBank());
        branchCodeEditText.setText(funnelData.getBranchCode());
        ZCCSupportRequired.setText(funnelData.getZccSupportRequired());
        sourceOfLead.setText(funnelData.getSourceOfLead());
        numberOfFamilyMember.setText(funnelData.getNoOfFamilyMember());
        // The calling date and time are joined with one space. If either getter returns null, Java
        // string concatenation writes "null" in its place.
        preferredDateTimeCalling.setText(funnelData.getPreferredCallingDate() + " " + funnelData.getPreferredCallingTime());
        setCheckBoxes(funnelData.getPotential());
    }
}
