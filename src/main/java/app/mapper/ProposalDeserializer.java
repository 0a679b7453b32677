/*
 * Builds a Proposal from one JSON object by copying seventeen values as strings, from lead
 * identifiers and contact data to status flags and the proposal number. All keys must be present,
 * and nothing is parsed.
 */
package app.mapper;

import app.model.Proposal;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ProposalDeserializer implements JsonDeserializer<Proposal> {

    @Override
    public Proposal deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        Proposal proposal = new Proposal();
        // Validated and Validated1 are separate keys feeding separate setters; swapping them mixes
        // up the two flags without any error, since both are strings.
        proposal.setValidated(jsonObject.get("Validated").getAsString());
        proposal.setAgeing(jsonObject.get("Ageing").getAsString());
        proposal.setFId(jsonObject.get("F_ID").getAsString());
        proposal.setFunnelId(jsonObject.get("Funnel_ID").getAsString());
        proposal.setCustomerName(jsonObject.get("Customer_Name").getAsString());
        proposal.setContactNumber(jsonObject.get("Contact_Number").getAsString());
        proposal.setStatus(jsonObject.get("Status").getAsString());
        proposal.setValidated1(jsonObject.get("Validated1").getAsString());
        proposal.setLeadStatus(jsonObject.get("Lead_Status").getAsString());
        // The key is "UserID" with a capital ID, matched exactly.
        proposal.setUserId(jsonObject.get("UserID").getAsString());
        proposal.setBankName(jsonObject.get("Bank_Name").getAsString());
        proposal.setBranchCode(jsonObject.get("Branch_Code").getAsString());
        proposal.setZccSupportRequired(jsonObject.get("ZCC_Support_Required").getAsString());
        proposal.setSourceOfLead(jsonObject.get("Source_Of_Lead").getAsString());
        proposal.setNoOfFamilyMembers(jsonObject.get("No_Of_Family_Members").getAsString());
        // Unlike LeadDeserializer, which takes date and time from two "Prefered_" keys, this reads
        // one combined "Preferred_Date_Time" value spelled with two r's.
        proposal.setPreferredDateTime(jsonObject.get("Preferred_Date_Time").getAsString());
        proposal.setProposalNumber(jsonObject.get("Proposal_Number").getAsString());
        return proposal;
    }
}
