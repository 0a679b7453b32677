/*
 * Builds a ContactRecordE from one JSON object by copying its "Funnelid" string into the contact
 * city field; no other field is set.
 */
package app.mapper;

import app.model.ContactRecordE;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

// GSON adapter: maps a raw JSON object into a ContactRecordE.
public class InsertFunnelAdapter implements JsonDeserializer<ContactRecordE> {
    @Override
    public ContactRecordE deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject root = (JsonObject) json;
        ContactRecordE insertFunnel = new ContactRecordE();

        // A missing or JSON-null "Funnelid" throws here, and a numeric id such as 105 arrives as
        // "105".
        insertFunnel.setContactCity(root.get("Funnelid").getAsString());

        return insertFunnel;
    }
}
