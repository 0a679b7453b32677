/*
 * Copies the "Content" string of one JSON object into a new Content; any other keys are ignored.
 */
package app.mapper;

import app.model.Content;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ContentDeserializer implements JsonDeserializer<Content> {

    @Override
    public Content deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        Content content = new Content();
        // A JSON null under "Content" arrives as JsonNull, whose getAsString throws rather than
        // returning null.
        content.setContent(jsonObject.get("Content").getAsString());
        return content;
    }
}
