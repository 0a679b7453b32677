/*
 * Maps one JSON object to a NewBusinessItem with five string values: the transaction id and date,
 * the amount, the collecting branch and the bank code.
 */
package app.mapper;

import app.model.NewBusinessItem;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * New Business item
 */
public class TransactionDeserializer implements JsonDeserializer<NewBusinessItem> {

    @Override
    public NewBusinessItem deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        NewBusinessItem newBusinessItem = new NewBusinessItem();
        // Keys mix styles, as in "Transaction_Id" and "InstrumentAmount", and each is matched
        // exactly.
        newBusinessItem.setTransactionId(jsonObject.get("Transaction_Id").getAsString());
        newBusinessItem.setTransactionDate(jsonObject.get("Transaction_Date").getAsString());
        // The amount is stored as text, so an unquoted 2500 becomes "2500", and no arithmetic or
        // currency check happens here.
        newBusinessItem.setInstrumentAmount(jsonObject.get("InstrumentAmount").getAsString());
        newBusinessItem.setCollectingBranchId(jsonObject.get("CollectingBranchId").getAsString());
        newBusinessItem.setBankCode(jsonObject.get("BankCode").getAsString());
        return newBusinessItem;
    }
}
