/*
 * Builds an EmpMobGroup from one JSON object holding a branch name and five contacts, each with a
 * name, mobile and email, for sixteen string values in all. Every key is required and copied as
 * text without format checks.
 */
package app.mapper;

import app.model.EmpMobGroup;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TrainingContactDeserializer implements JsonDeserializer<EmpMobGroup> {

    @Override
    public EmpMobGroup deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        EmpMobGroup empMobGroup = new EmpMobGroup();
        // The branch comes from "SUD_Branch_name", with a lowercase name, not the "Branch_Name"
        // key other deserializers read.
        empMobGroup.setBranchName(jsonObject.get("SUD_Branch_name").getAsString());
        empMobGroup.setTrainingMngrName(jsonObject.get("Training_Mngr_Name").getAsString());
        // Mobile numbers stay strings, so leading zeros or a plus sign survive when quoted.
        empMobGroup.setTrainingMngrMobile(jsonObject.get("Training_Mngr_Mobile").getAsString());
        empMobGroup.setTrainingMngrEmail(jsonObject.get("Training_Mngr_EMail").getAsString());
        empMobGroup.setHrPartnerName(jsonObject.get("HR_Partner_Name").getAsString());
        empMobGroup.setHrPartnerMobile(jsonObject.get("HR_Partner_Mobile").getAsString());
        empMobGroup.setHrPartnerEmail(jsonObject.get("HR_Partner_EMail").getAsString());
        empMobGroup.setOpsMngrName(jsonObject.get("OPS_Mngr_Name").getAsString());
        empMobGroup.setOpsMngrMobile(jsonObject.get("OPS_Mngr_Mobile").getAsString());
        empMobGroup.setOpsMngrEmail(jsonObject.get("OPS_Mngr_EMail").getAsString());
        empMobGroup.setBcgSpocName(jsonObject.get("BCG_SPOC_Name").getAsString());
        empMobGroup.setBcgSpocMobile(jsonObject.get("BCG_SPOC_Mobile").getAsString());
        empMobGroup.setBcgSpocEmail(jsonObject.get("BCG_SPOC_EMail").getAsString());
        empMobGroup.setAgencySpocName(jsonObject.get("Agency_Spoc_Name").getAsString());
        empMobGroup.setAgencySpocMobile(jsonObject.get("Agency_Spoc_Mobile").getAsString());
        // Four contacts use email keys ending in "EMail" with a capital M, but the agency one uses
        // "Email"; lookups are exact, so each spelling must match the payload.
        empMobGroup.setAgencySpocEmail(jsonObject.get("Agency_Spoc_Email").getAsString());
        return empMobGroup;
    }
}
