/*
 * Builds a BusinessParameter from one JSON object whose keys carry spaces and symbols, copying ten
 * values as strings without parsing targets, amounts or dates.
 */
package app.mapper;

import app.model.BusinessParameter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BusinessParamDeserializer implements JsonDeserializer<BusinessParameter> {

    @Override
    public BusinessParameter deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        BusinessParameter businessParameter = new BusinessParameter();
        // Keys such as "Business Parameters" and "Unique Life Insured" include spaces, which
        // JsonObject.get matches literally; trimming or renaming them in the payload breaks the
        // lookup.
        businessParameter.setBusinessParameters(jsonObject.get("Business Parameters").getAsString());
        businessParameter.setTarget(jsonObject.get("Target").getAsString());
        businessParameter.setAchieved(jsonObject.get("Achieved").getAsString());
        // The percentage arrives as text under "% Ach"; a value such as 87.5 sent as a number
        // becomes "87.5", with no percent sign added.
        businessParameter.setPercentAchieved(jsonObject.get("% Ach").getAsString());
        businessParameter.setRemarks(jsonObject.get("Remarks").getAsString());
        businessParameter.setShortfallForVriddhi(jsonObject.get("ShortfallforVriddhi").getAsString());
        businessParameter.setMessage(jsonObject.get("Message").getAsString());
        businessParameter.setBatchName(jsonObject.get("BatchName").getAsString());
        businessParameter.setUniqueLifeInsured(jsonObject.get("Unique Life Insured").getAsString());
        businessParameter.setEtlDate(jsonObject.get("ETL_date").getAsString());
        return businessParameter;
    }
}
