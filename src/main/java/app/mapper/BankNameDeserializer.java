/*
 * Wraps the single "Bank_Name" string of one JSON object in a new BankName; every other key in the
 * object is ignored.
 */
package app.mapper;

import app.model.BankName;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BankNameDeserializer implements JsonDeserializer<BankName> {

    @Override
    public BankName deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        BankName bankName = new BankName();
        // A number in this slot comes back as its text, so 12 becomes "12".
        bankName.setBankName(jsonObject.get("Bank_Name").getAsString());
        return bankName;
    }
}
