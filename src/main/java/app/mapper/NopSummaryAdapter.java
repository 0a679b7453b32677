/*
 * Builds a CollectionItem from one JSON object holding a type label, a count and an amount,
 * storing the "TType" label in the sub-region field, the slot RegionSummaryAdapter fills from
 * "Sub_Region".
 */
package app.mapper;

import app.model.CollectionItem;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

// GSON adapter: maps a raw JSON object into a CollectionItem; "TType" fills the sub-region field.
public class NopSummaryAdapter implements JsonDeserializer<CollectionItem> {
    @Override
    public CollectionItem deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject root = (JsonObject) json;
        CollectionItem nopSummary = new CollectionItem();

        nopSummary.setSubRegion(root.get("TType").getAsString());
        // NOP and Amount stay text, so an amount such as 1500.50 is kept as "1500.50".
        nopSummary.setNop(root.get("NOP").getAsString());
        nopSummary.setAmount(root.get("Amount").getAsString());

        return nopSummary;
    }
}
