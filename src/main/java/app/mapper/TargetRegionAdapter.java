/*
 * Builds a ReportSummary from one JSON object holding a region, a cluster, three count-and-amount
 * pairs (ytd, mtd, ftd) and a refresh date. It fills the cluster field, which TargetSummaryAdapter
 * leaves unset on the same type.
 */
package app.mapper;

import app.model.ReportSummary;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

// GSON adapter: maps a raw JSON object with region and cluster fields into a ReportSummary.
public class TargetRegionAdapter implements JsonDeserializer<ReportSummary> {
    @Override
    public ReportSummary deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject root = (JsonObject) json;
        ReportSummary targetRegion = new ReportSummary();

        // The "Sud_Region" value goes into setTType, the field TargetSummaryAdapter fills from
        // "TType", so readers of TType get a region name here; any missing key below throws.
        targetRegion.setTType(root.get("Sud_Region").getAsString());
        targetRegion.setAhThCluster(root.get("AH_TH_Cluster").getAsString());
        targetRegion.setYtdCount(root.get("ytd_count").getAsString());
        targetRegion.setYtdAmount(root.get("ytd_amount").getAsString());
        targetRegion.setMtdCount(root.get("mtd_count").getAsString());
        targetRegion.setMtdAmount(root.get("mtd_amount").getAsString());
        targetRegion.setFtdCount(root.get("ftd_count").getAsString());
        targetRegion.setFtdAmount(root.get("ftd_amount").getAsString());
        targetRegion.setRefreshDate(root.get("RefreshDate").getAsString());

        return targetRegion;
    }
}
