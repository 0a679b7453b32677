/*
 * Copies twelve string values from one JSON object into a new Business, one key per setter,
 * keeping counts such as Converted or Rejected as text rather than numbers.
 */
package app.mapper;

import app.model.Business;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BusinessDeserializer implements JsonDeserializer<Business> {

    @Override
    public Business deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        Business business = new Business();
        business.setName(jsonObject.get("Name").getAsString());
        business.setBusinessCode(jsonObject.get("Business_Code").getAsString());
        business.setRole(jsonObject.get("Role").getAsString());
        // A count sent as the JSON number 5 is stored as the string "5", since getAsString turns
        // primitives into text.
        business.setLeadRequired(jsonObject.get("Lead_Required").getAsString());
        business.setLeadsSubmittedValidated(jsonObject.get("Leads_Submitted_Validated").getAsString());
        // Key casing is mixed ("Leads_Pending_for_validation" beside "Not_Interested"), and
        // lookups are exact, so each key must match the payload character for character.
        business.setLeadsPendingForValidation(jsonObject.get("Leads_Pending_for_validation").getAsString());
        business.setConverted(jsonObject.get("Converted").getAsString());
        business.setFollowUp(jsonObject.get("Follow_Up").getAsString());
        business.setNotInterested(jsonObject.get("Not_Interested").getAsString());
        business.setRejected(jsonObject.get("Rejected").getAsString());
        business.setZccAppointment(jsonObject.get("ZCC_Appointment").getAsString());
        business.setSoDirectAppointment(jsonObject.get("SO_Direct_Appointment").getAsString());
        return business;
    }
}
