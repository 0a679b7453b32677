/*
 * Builds a ReportSummary from one JSON object with a "TType" label, three count-and-amount pairs
 * and a refresh date. Unlike TargetRegionAdapter, which fills the same type, it leaves the cluster
 * field unset.
 */
package app.mapper;

import app.model.ReportSummary;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

// GSON adapter: maps a raw JSON object into a ReportSummary.
public class TargetSummaryAdapter implements JsonDeserializer<ReportSummary> {
    @Override
    public ReportSummary deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject root = (JsonObject) json;
        ReportSummary targetSummary = new ReportSummary();

        // Counts and amounts are read as strings, so a count of 3 becomes "3" and no totals are
        // computed here; a missing or null key throws.
        targetSummary.setTType(root.get("TType").getAsString());
        targetSummary.setYtdCount(root.get("ytd_count").getAsString());
        targetSummary.setYtdAmount(root.get("ytd_amount").getAsString());
        targetSummary.setMtdCount(root.get("mtd_count").getAsString());
        targetSummary.setMtdAmount(root.get("mtd_amount").getAsString());
        targetSummary.setFtdCount(root.get("ftd_count").getAsString());
        targetSummary.setFtdAmount(root.get("ftd_amount").getAsString());
        targetSummary.setRefreshDate(root.get("RefreshDate").getAsString());

        return targetSummary;
    }
}
