/*
 * Maps one JSON object to a BusinessRecord of premium and count totals, after first reading the
 * current user role from the AnalyticsTracker singleton into a field. Eight values are copied as
 * strings, and all keys are required.
 */
package app.mapper;

import app.model.BusinessRecord;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lorlator.myoffice.util.AnalyticsTracker;

import java.lang.reflect.Type;

/**
 * Customize the nop summary model parsing
 */
public class NopSummaryDeserializer implements JsonDeserializer<BusinessRecord> {

    /**
     * Holds the role fetched on the latest call; it is overwritten each time deserialize runs.
     */
    private String userRole;

    @Override
    public BusinessRecord deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {

        userRole = AnalyticsTracker.getInstance().getUserRole();

        JsonObject jsonObject = (JsonObject) json;
        BusinessRecord record = new BusinessRecord();

        record.setTType(jsonObject.get("TType").getAsString());
        // Keys contain spaces, as in "FTD Premium", and are matched exactly, including case.
        record.setFtdPremium(jsonObject.get("FTD Premium").getAsString());
        record.setMtdPremium(jsonObject.get("MTD Premium").getAsString());
        record.setYtdPremium(jsonObject.get("YTD Premium").getAsString());
        record.setFtdNop(jsonObject.get("FTD NOP").getAsString());
        record.setMtdNop(jsonObject.get("MTD NOP").getAsString());
        record.setYtdNop(jsonObject.get("YTD NOP").getAsString());
        record.setRefreshDate(jsonObject.get("RefreshDate").getAsString());
        return record;

    }
}
