/*
 * Reads the Branch_Name and Branch_Code strings from one JSON object into a new BranchCode and
 * nothing else.
 */
package app.mapper;

import app.model.BranchCode;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BranchCodeDeserializer implements JsonDeserializer<BranchCode> {

    @Override
    public BranchCode deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        // The cast needs an object element; a JSON array or JSON null reaching this deserializer
        // throws ClassCastException before any field is read.
        JsonObject jsonObject = (JsonObject) json;
        BranchCode branchCode = new BranchCode();
        branchCode.setBranchName(jsonObject.get("Branch_Name").getAsString());
        branchCode.setBranchCode(jsonObject.get("Branch_Code").getAsString());
        return branchCode;
    }
}
