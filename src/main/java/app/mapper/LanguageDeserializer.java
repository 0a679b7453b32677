/*
 * Maps one JSON object to a Language holding its Language and Value strings.
 */
package app.mapper;

import app.model.Language;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class LanguageDeserializer implements JsonDeserializer<Language> {

    @Override
    public Language deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        Language language = new Language();
        // Both keys must be present; a missing Language key throws before Value is ever read, and
        // the caller gets no partial object.
        language.setLanguage(jsonObject.get("Language").getAsString());
        language.setValue(jsonObject.get("Value").getAsString());
        return language;
    }
}
