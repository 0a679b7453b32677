/*
 * Builds a ContactRecordC from one JSON object by copying its "Content" string into the contact
 * email field, leaving every other field as the constructor set it.
 */
package app.mapper;

import app.model.ContactRecordC;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

// GSON adapter: maps a raw JSON object into a ContactRecordC.
public class DropdownGenericAdapter implements JsonDeserializer<ContactRecordC> {
    @Override
    public ContactRecordC deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // The cast throws ClassCastException if Gson passes an array or primitive, so each element
        // must be a JSON object; a missing "Content" key makes get return null and the next call
        // throws.
        JsonObject root = (JsonObject) json;
        ContactRecordC dropdownGeneric = new ContactRecordC();

        dropdownGeneric.setContactEmail(root.get("Content").getAsString());

        return dropdownGeneric;
    }
}
