package app.mapper;

import app.model.LoginUser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class UserDeserializer implements JsonDeserializer<LoginUser> {

    /**
     * Requires id, user_role, UserName, DirectCheck and zoneid, each in its own casing style.
     * Lookups are case-sensitive, so "userName" or "User_Role" would not match.
     */
    @Override
    public LoginUser deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        LoginUser loginUser = new LoginUser();
        loginUser.setId(jsonObject.get("id").getAsString());
        loginUser.setUserRole(jsonObject.get("user_role").getAsString());
        loginUser.setUserName(jsonObject.get("UserName").getAsString());
        loginUser.setDirectCheck(jsonObject.get("DirectCheck").getAsString());
        loginUser.setZoneId(jsonObject.get("zoneid").getAsString());
        return loginUser;
    }
}
