/*
 * Copies the "Column1" string of one JSON object into a new TokenWriter as its token.
 */
package app.mapper;

import app.model.TokenWriter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ValueDeserializer implements JsonDeserializer<TokenWriter> {

    @Override
    public TokenWriter deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        TokenWriter result = new TokenWriter();
        // Requires "Column1" to be present and not JSON null; otherwise get or getAsString throws,
        // and no TokenWriter is returned.
        result.setToken(jsonObject.get("Column1").getAsString());
        return result;
    }
}
