/*
 * Builds a Bank from one JSON object by copying six string values, one key per setter, with no
 * parsing or checks.
 */
package app.mapper;

import app.model.Bank;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BankDeserializer implements JsonDeserializer<Bank> {

    @Override
    public Bank deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        Bank bank = new Bank();
        bank.setBankName(jsonObject.get("Bank_Name").getAsString());
        bank.setCode(jsonObject.get("Code").getAsString());
        // The type comes from the key spelled "Typ", not "Type"; a payload using "Type" makes get
        // return null, and this call throws.
        bank.setType(jsonObject.get("Typ").getAsString());
        bank.setName(jsonObject.get("Name").getAsString());
        bank.setContact(jsonObject.get("Contact").getAsString());
        bank.setEmail(jsonObject.get("Email").getAsString());
        return bank;
    }
}
