/*
 * Builds a CollectionItem from one JSON object with sub-region, cluster, count and amount keys,
 * the same type NopSummaryAdapter fills, but here with the cluster field as well.
 */
package app.mapper;

import app.model.CollectionItem;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

// GSON adapter: maps a raw JSON object into a CollectionItem.
public class RegionSummaryAdapter implements JsonDeserializer<CollectionItem> {
    @Override
    public CollectionItem deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject root = (JsonObject) json;
        CollectionItem regionSummary = new CollectionItem();

        regionSummary.setSubRegion(root.get("Sub_Region").getAsString());
        regionSummary.setAhThCluster(root.get("AH_TH_Cluster").getAsString());
        // All four keys are required; a missing or null one throws before the object is returned.
        regionSummary.setNop(root.get("NOP").getAsString());
        regionSummary.setAmount(root.get("Amount").getAsString());

        return regionSummary;
    }
}
