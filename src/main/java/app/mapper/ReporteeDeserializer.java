/*
 * Maps one JSON object to an EmpMobResult, copying seven strings: two reportee codes, a SkipRptee
 * value, and the name, designation and contact fields.
 */
package app.mapper;

import app.model.EmpMobResult;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ReporteeDeserializer implements JsonDeserializer<EmpMobResult> {

    @Override
    public EmpMobResult deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        // A JSON null or array element here fails the cast with ClassCastException before any
        // field is read.
        JsonObject jsonObject = (JsonObject) json;
        EmpMobResult empMobResult = new EmpMobResult();
        empMobResult.setRpteeCode(jsonObject.get("RpteeCode").getAsString());
        empMobResult.setSkipRpteeCode(jsonObject.get("SkipRpteeCode").getAsString());
        // This key is "SkipRptee", while ReporteeContactDeserializer reads "Reportee" at the same
        // position, so the two classes are not interchangeable.
        empMobResult.setSkipRptee(jsonObject.get("SkipRptee").getAsString());
        empMobResult.setName(jsonObject.get("Name").getAsString());
        empMobResult.setDesignation(jsonObject.get("Designation").getAsString());
        empMobResult.setContactNumber(jsonObject.get("Contact_Number").getAsString());
        empMobResult.setEmailId(jsonObject.get("Email_id").getAsString());
        return empMobResult;
    }
}
