/*
 * Maps one JSON object to a BranchRecord by copying its Branch_Name, Display and Code strings in
 * that order.
 */
package app.mapper;

import app.model.BranchRecord;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BranchDeserializer implements JsonDeserializer<BranchRecord> {

    @Override
    public BranchRecord deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        BranchRecord branchRecord = new BranchRecord();
        // Fields are set one after another, so if a later key such as Code is absent, the
        // exception is thrown and the partly filled record is never returned.
        branchRecord.setBranchName(jsonObject.get("Branch_Name").getAsString());
        branchRecord.setDisplay(jsonObject.get("Display").getAsString());
        branchRecord.setCode(jsonObject.get("Code").getAsString());

        return branchRecord;
    }
}
