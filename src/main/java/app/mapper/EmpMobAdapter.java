/*
 * Builds an EmpMobRow from one JSON object by copying the string keys "Column1" to "Column4" into
 * the matching setters, with no conversion beyond getAsString.
 */
package app.mapper;

import app.model.EmpMobRow;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

// GSON adapter: maps a raw JSON object into an EmpMobRow.
public class EmpMobAdapter implements JsonDeserializer<EmpMobRow> {
    @Override
    public EmpMobRow deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject root = (JsonObject) json;
        EmpMobRow row = new EmpMobRow();

        // All four keys are required: a missing key makes get return null and the call throws, and
        // a number such as 12 is read as "12".
        row.setColumn1(root.get("Column1").getAsString());
        row.setColumn2(root.get("Column2").getAsString());
        row.setColumn3(root.get("Column3").getAsString());
        row.setColumn4(root.get("Column4").getAsString());

        return row;
    }
}
