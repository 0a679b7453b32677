/*
 * Builds a ContactRecordB from one JSON object by copying its "Column1" string into the contact
 * phone field; no other field is set.
 */
package app.mapper;

import app.model.ContactRecordB;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

// GSON adapter: maps a raw JSON object into a ContactRecordB.
public class UpdateLeadAdapter implements JsonDeserializer<ContactRecordB> {
    @Override
    public ContactRecordB deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject root = (JsonObject) json;
        ContactRecordB updateLead = new ContactRecordB();

        // A missing or JSON-null "Column1" throws, so each response element must carry that key.
        updateLead.setContactPhone(root.get("Column1").getAsString());

        return updateLead;
    }
}
