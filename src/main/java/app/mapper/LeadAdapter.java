/*
 * Builds a FunnelData lead record from one JSON object by copying 62 keys, one per setter, each
 * read with getAsString. Numbers and dates keep the text the server sent, and nothing is parsed,
 * checked or defaulted. Key names differ in case and spelling from the setter names, and
 * JsonObject.get matches keys exactly, so each key must keep the server's spelling.
 */
package app.mapper;

import app.model.FunnelData;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

// GSON adapter: maps a raw JSON object into a FunnelData.
public class LeadAdapter implements JsonDeserializer<FunnelData> {
    /**
     * Any one missing or JSON-null key aborts the whole record: get returns null or JsonNull,
     * getAsString throws, and no partly filled FunnelData is returned.
     */
    @Override
    public FunnelData deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // The cast requires each element to be a JSON object; an array or primitive throws
        // ClassCastException before any field is read.
        JsonObject root = (JsonObject) json;
        FunnelData lead = new FunnelData();

        // F_ID and Funnel_ID are separate keys filling separate fields; a numeric value such as 42
        // is stored as "42".
        lead.setFId(root.get("F_ID").getAsString());
        lead.setFunnelId(root.get("Funnel_ID").getAsString());
        lead.setCustomerName(root.get("Customer_Name").getAsString());
        lead.setContactNumber(root.get("Contact_Number").getAsString());
        // The alternate number is required as a key like every other; an empty string passes
        // through unchanged.
        lead.setAltContactNumber(root.get("Alt_Contact_Number").getAsString());
        lead.setEmailAddress(root.get("EmailAddress").getAsString());
        lead.setAddress(root.get("Address").getAsString());
        lead.setCity(root.get("City").getAsString());
        lead.setPincode(root.get("Pincode").getAsString());
        // Age stays text, so a value such as "35" is not checked against any range.
        lead.setAge(root.get("Age").getAsString());
        lead.setExistingSudlifeCustomer(root.get("Existing_SUDLife_Customer").getAsString());
        lead.setNoOfFamilyMembers(root.get("No_Of_Family_Members").getAsString());
        lead.setOccupation(root.get("Occupation").getAsString());
        lead.setBankName(root.get("Bank_Name").getAsString());
        lead.setBranchCode(root.get("Branch_Code").getAsString());
        lead.setBranchName(root.get("Branch_Name").getAsString());
        lead.setZccSupportRequired(root.get("ZCC_Support_Required").getAsString());
        lead.setSourceOfLead(root.get("Source_Of_Lead").getAsString());
        // The key is spelled "Prefered" while the setter says Preferred; renaming the key to match
        // the setter would stop the lookup from finding it.
        lead.setPreferredVisitingDate(root.get("Prefered_Visiting_Date").getAsString());
        lead.setPreferredVisitingTime(root.get("Prefered_Visiting_Time").getAsString());
        lead.setSoRegionCode(root.get("SO_Region_Code").getAsString());
        lead.setBmCode(root.get("BM_Code").getAsString());
        lead.setAvpCode(root.get("AVP_Code").getAsString());
        lead.setRhCode(root.get("RH_Code").getAsString());
        // Status, Flag, Status1 and Status_Flag are four distinct keys copied into four distinct
        // fields; none is derived from another.
        lead.setStatus(root.get("Status").getAsString());
        lead.setValidated(root.get("Validated").getAsString());
        lead.setLeadStatus(root.get("Lead_Status").getAsString());
        lead.setConversionStatus(root.get("ConversionStatus").getAsString());
        lead.setFlag(root.get("Flag").getAsString());
        lead.setCreatedBy(root.get("Created_By").getAsString());
        // Created and modified dates are copied as raw strings with no date parsing, so their
        // format is whatever the server sends.
        lead.setCreatedDate(root.get("Created_Date").getAsString());
        lead.setModifiedBy(root.get("Modified_By").getAsString());
        lead.setModifiedDate(root.get("Modified_Date").getAsString());
        lead.setTrackLeadId(root.get("TrackLead_ID").getAsString());
        // This key is all lower case, unlike most others, and the lookup is case-sensitive.
        lead.setMaritalStatus(root.get("marital_status").getAsString());
        lead.setEducation(root.get("Education").getAsString());
        lead.setLeadType(root.get("Lead_type").getAsString());
        lead.setRemarks(root.get("Remarks").getAsString());
        lead.setAppointmentDate(root.get("Appointment_date").getAsString());
        lead.setAppointmentTime(root.get("Appointment_time").getAsString());
        lead.setFinancialPlanningDoneFor(root.get("Financial_planning_Done_for").getAsString());
        lead.setFinancialPlanningInFutureFor(root.get("Financial_Planning_In_Future_For").getAsString());
        lead.setTentativeInvestmentYears(root.get("Tentative_Investment_Years").getAsString());
        lead.setTentativeAmount(root.get("Tentative_Amount").getAsString());
        lead.setVisitingDate(root.get("Visiting_Date").getAsString());
        lead.setVisitingTime(root.get("Visiting_Time").getAsString());
        lead.setProduct1(root.get("Product1").getAsString());
        lead.setProduct2(root.get("Product2").getAsString());
        lead.setIncomeBand(root.get("Income_Band").getAsString());
        lead.setPremiumExpected(root.get("Premium_Expected").getAsString());
        lead.setProposalNumber(root.get("Proposal_Number").getAsString());
        lead.setStatus1(root.get("Status1").getAsString());
        lead.setStatusFlag(root.get("Status_Flag").getAsString());
        lead.setApplicationNumber(root.get("Application_Number").getAsString());
        lead.setCustCallConnected(root.get("Cust_Call_Connected").getAsString());
        lead.setCustCallNotConnectReason(root.get("Cust_Call_NotConnect_Reason").getAsString());
        lead.setConversionPropensity(root.get("ConversionPropensity").getAsString());
        // The lower-case "date" in this key must match exactly, like "Appointment_date" and
        // "Lead_type" above.
        lead.setNextFollowupDate(root.get("Next_Followup_date").getAsString());
        lead.setZccStatus(root.get("ZccStatus").getAsString());
        lead.setCallbackDate(root.get("CallbackDate").getAsString());
        lead.setCallbackTime(root.get("CallbackTime").getAsString());
        lead.setPreferredLanguage(root.get("Preferred_Language").getAsString());

        // A fresh FunnelData is returned on each call, so no state is shared between deserialized
        // elements.
        return lead;
    }
}
