/*
 * Builds a DirectReportee from one JSON object by copying seven string values, including reportee
 * codes and contact details.
 */
package app.mapper;

import app.model.DirectReportee;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ReporteeContactDeserializer implements JsonDeserializer<DirectReportee> {

    @Override
    public DirectReportee deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        DirectReportee directReportee = new DirectReportee();
        directReportee.setRpteeCode(jsonObject.get("RpteeCode").getAsString());
        directReportee.setSkipRpteeCode(jsonObject.get("SkipRpteeCode").getAsString());
        // Reads a "Reportee" key where ReporteeDeserializer reads "SkipRptee" instead; the two
        // payloads differ in this one column, so each needs its own deserializer.
        directReportee.setReportee(jsonObject.get("Reportee").getAsString());
        directReportee.setName(jsonObject.get("Name").getAsString());
        directReportee.setDesignation(jsonObject.get("Designation").getAsString());
        directReportee.setContactNumber(jsonObject.get("Contact_Number").getAsString());
        // The email key is "Email_id" with a lowercase id, matched exactly.
        directReportee.setEmailId(jsonObject.get("Email_id").getAsString());
        return directReportee;
    }
}
