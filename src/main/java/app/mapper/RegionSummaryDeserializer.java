/*
 * Maps one JSON object to a BusinessRecord of region totals, copying nine values as strings, with
 * every key required.
 */
package app.mapper;

import app.model.BusinessRecord;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Customize the nop summary model parsing
 */
public class RegionSummaryDeserializer implements JsonDeserializer<BusinessRecord> {

    @Override
    public BusinessRecord deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {

        JsonObject jsonObject = (JsonObject) json;
        BusinessRecord record = new BusinessRecord();

        // The region value goes into the TType slot, the same field NopSummaryDeserializer fills
        // from "TType". The key here is "Sud_region", a different casing from "SUD_Region" in
        // RegionDeserializer, and lookups are case-sensitive.
        record.setTType(jsonObject.get("Sud_region").getAsString());
        record.setAhThCluster(jsonObject.get("AH_TH_Cluster").getAsString());
        // Premium and count keys contain spaces and must match exactly.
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
