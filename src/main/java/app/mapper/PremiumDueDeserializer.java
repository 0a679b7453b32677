/*
 * Builds a RenewalItem from one JSON object by copying eight string values, mixing underscore keys
 * with the spaced key "Customer Name".
 */
package app.mapper;

import app.model.RenewalItem;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PremiumDueDeserializer implements JsonDeserializer<RenewalItem> {

    @Override
    public RenewalItem deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        RenewalItem renewalItem = new RenewalItem();
        renewalItem.setContractNumber(jsonObject.get("Contract_Number").getAsString());
        renewalItem.setFname(jsonObject.get("Fname").getAsString());
        // This key uses a space where neighbouring keys use underscores; get matches it literally,
        // so a payload with "Customer_Name" makes get return null and the call throw.
        renewalItem.setCustomerName(jsonObject.get("Customer Name").getAsString());
        renewalItem.setCustomerMobile(jsonObject.get("Customer_Mobile").getAsString());
        renewalItem.setFrequency(jsonObject.get("Frequency").getAsString());
        renewalItem.setPremiumDueDate(jsonObject.get("Premium_DueDate").getAsString());
        // The due date and total are stored unparsed and keep whatever format the payload sends.
        renewalItem.setTotalDue(jsonObject.get("TotalDue").getAsString());
        renewalItem.setBankNameBranchCode(jsonObject.get("BankName_BranchCode").getAsString());
        return renewalItem;
    }
}
