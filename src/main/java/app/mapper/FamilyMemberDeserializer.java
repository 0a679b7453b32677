/*
 * Builds a FamilyMember from one JSON object by copying five string values; age and working status
 * stay text, so no numeric or boolean checks happen here.
 */
package app.mapper;

import app.model.FamilyMember;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FamilyMemberDeserializer implements JsonDeserializer<FamilyMember> {

    @Override
    public FamilyMember deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        FamilyMember familyMember = new FamilyMember();
        familyMember.setFamilyDetailsId(jsonObject.get("FamilyDetails_ID").getAsString());
        familyMember.setName(jsonObject.get("Name").getAsString());
        familyMember.setRelation(jsonObject.get("Relation").getAsString());
        // An age sent as the number 34 is stored as "34", and a boolean true under Working would
        // become "true".
        familyMember.setAge(jsonObject.get("Age").getAsString());
        familyMember.setWorking(jsonObject.get("Working").getAsString());
        return familyMember;
    }
}
