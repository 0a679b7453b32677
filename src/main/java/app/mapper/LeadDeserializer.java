/*
 * Turns one JSON object into a Lead by copying twenty-seven values, covering contact details,
 * branch data, visit preferences, status flags and audit fields, each as a plain string. No value
 * is parsed or checked beyond being present and convertible to text, so dates, pincodes and ages
 * keep whatever format the payload uses.
 */
package app.mapper;

import app.model.Lead;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class LeadDeserializer implements JsonDeserializer<Lead> {

    @Override
    public Lead deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        Lead lead = new Lead();
        lead.setFId(jsonObject.get("F_ID").getAsString());
        lead.setFunnelId(jsonObject.get("Funnel_ID").getAsString());
        lead.setCustomerName(jsonObject.get("Customer_Name").getAsString());
        lead.setContactNumber(jsonObject.get("Contact_Number").getAsString());
        // The alternate number is read the same way as the main one, so its key must be present
        // too; an empty string value passes through unchanged.
        lead.setAltContactNumber(jsonObject.get("Alt_Contact_Number").getAsString());
        lead.setEmailAddress(jsonObject.get("EmailAddress").getAsString());
        lead.setAddress(jsonObject.get("Address").getAsString());
        lead.setCity(jsonObject.get("City").getAsString());
        lead.setPincode(jsonObject.get("Pincode").getAsString());
        lead.setAge(jsonObject.get("Age").getAsString());
        lead.setExistingCustomer(jsonObject.get("Existing_SUDLife_Customer").getAsString());
        lead.setNoOfFamilyMembers(jsonObject.get("No_Of_Family_Members").getAsString());
        lead.setOccupation(jsonObject.get("Occupation").getAsString());
        lead.setBankName(jsonObject.get("Bank_Name").getAsString());
        lead.setBranchCode(jsonObject.get("Branch_Code").getAsString());
        lead.setBranchName(jsonObject.get("Branch_Name").getAsString());
        lead.setZccSupportRequired(jsonObject.get("ZCC_Support_Required").getAsString());
        lead.setSourceOfLead(jsonObject.get("Source_Of_Lead").getAsString());
        // The visiting keys are spelled "Prefered_" with one r while the setters use "Preferred";
        // the key text must match the payload exactly.
        lead.setPreferredVisitingDate(jsonObject.get("Prefered_Visiting_Date").getAsString());
        lead.setPreferredVisitingTime(jsonObject.get("Prefered_Visiting_Time").getAsString());
        lead.setStatus(jsonObject.get("Status").getAsString());
        lead.setValidated(jsonObject.get("Validated").getAsString());
        lead.setLeadStatus(jsonObject.get("Lead_Status").getAsString());
        lead.setCreatedBy(jsonObject.get("Created_By").getAsString());
        // Created and modified dates are stored as the payload's text, so comparing them compares
        // strings.
        lead.setCreatedDate(jsonObject.get("Created_Date").getAsString());
        lead.setModifiedBy(jsonObject.get("Modified_By").getAsString());
        lead.setModifiedDate(jsonObject.get("Modified_Date").getAsString());
        return lead;
    }
}
