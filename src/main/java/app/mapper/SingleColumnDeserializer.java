/*
 * Copies the "Column1" string of one JSON object into a new ContactRecordD as its contact address.
 */
package app.mapper;

import app.model.ContactRecordD;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SingleColumnDeserializer implements JsonDeserializer<ContactRecordD> {

    @Override
    public ContactRecordD deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        ContactRecordD contactRecordD = new ContactRecordD();
        // AliasDeserializer and ValueDeserializer read the same "Column1" key into other types, so
        // the type Gson is asked to build decides which meaning the column gets.
        contactRecordD.setContactAddress(jsonObject.get("Column1").getAsString());
        return contactRecordD;
    }
}
