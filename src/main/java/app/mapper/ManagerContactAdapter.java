/*
 * Builds a ManagerItem from one JSON object by copying five string keys, for manager, name,
 * designation, contact number and email, into matching setters.
 */
package app.mapper;

import app.model.ManagerItem;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

// GSON adapter: maps a raw JSON object into a ManagerItem.
public class ManagerContactAdapter implements JsonDeserializer<ManagerItem> {
    @Override
    public ManagerItem deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject root = (JsonObject) json;
        ManagerItem managerContact = new ManagerItem();

        managerContact.setManager(root.get("Manager").getAsString());
        managerContact.setName(root.get("Name").getAsString());
        managerContact.setDesignation(root.get("Designation").getAsString());
        managerContact.setContactNumber(root.get("Contact_Number").getAsString());
        // "Email_id" with lower-case id must match exactly; any of the five keys missing or null
        // throws, and no ManagerItem is returned.
        managerContact.setEmailId(root.get("Email_id").getAsString());

        return managerContact;
    }
}
