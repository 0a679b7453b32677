/*
 * Builds a SalesTarget from one JSON object by copying sixteen values: an SO code, a name and an
 * employee code, four groups of target, achieved and percent figures, and a refresh date. All are
 * kept as strings, and every key is required.
 */
package app.mapper;

import app.model.SalesTarget;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SalesTargetDeserializer implements JsonDeserializer<SalesTarget> {

    @Override
    public SalesTarget deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        SalesTarget salesTarget = new SalesTarget();
        // Keys mix spaces and capitals, as in "SO Code" and "NAME"; each is matched exactly, so a
        // payload with "Name" would not be found.
        salesTarget.setSoCode(jsonObject.get("SO Code").getAsString());
        salesTarget.setName(jsonObject.get("NAME").getAsString());
        salesTarget.setEmpCode(jsonObject.get("EMP Code").getAsString());
        salesTarget.setNbTarget(jsonObject.get("NBTarget").getAsString());
        salesTarget.setNbAchieve(jsonObject.get("NBAchieve").getAsString());
        // Percent values are copied as given, not computed, so a target of 100 with 80 achieved
        // keeps whatever percent text the payload sent.
        salesTarget.setNbPercent(jsonObject.get("NBPercent").getAsString());
        salesTarget.setClTarget(jsonObject.get("CLTarget").getAsString());
        salesTarget.setClAchieve(jsonObject.get("CLAchieve").getAsString());
        salesTarget.setClPercent(jsonObject.get("CLPercent").getAsString());
        salesTarget.setY0Target(jsonObject.get("Y0Target").getAsString());
        salesTarget.setY0Achieve(jsonObject.get("Y0Achieve").getAsString());
        salesTarget.setY0Percent(jsonObject.get("Y0Percent").getAsString());
        salesTarget.setY2Target(jsonObject.get("Y2Target").getAsString());
        salesTarget.setY2Achieve(jsonObject.get("Y2Achieve").getAsString());
        salesTarget.setY2Percent(jsonObject.get("Y2Percent").getAsString());
        salesTarget.setRefreshDate(jsonObject.get("RefreshDate").getAsString());
        return salesTarget;
    }
}
