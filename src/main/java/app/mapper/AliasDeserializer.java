/*
 * Turns one JSON object from a Gson parse into a ContactRecordA by copying the string under key
 * "Column1" into its contact name.
 */
package app.mapper;

import app.model.ContactRecordA;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class AliasDeserializer implements JsonDeserializer<ContactRecordA> {

    @Override
    public ContactRecordA deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        ContactRecordA contactRecordA = new ContactRecordA();
        // The key must exist and hold a value convertible to text; a missing key makes get return
        // null and the chained call throws.
        contactRecordA.setContactName(jsonObject.get("Column1").getAsString());
        return contactRecordA;
    }
}
