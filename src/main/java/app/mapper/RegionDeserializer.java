/*
 * Maps one JSON object to a MobileLoginResult of region data, reading fixed keys plus one name key
 * chosen by the current module. The module string comes from the ModulePreferences singleton at
 * the start of each call and decides whether Branch_Name, SO_Name, LH_Name or AH_Name is read; the
 * other three name fields stay unset.
 */
package app.mapper;

import app.model.MobileLoginResult;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lorlator.myoffice.util.ModulePreferences;

import java.lang.reflect.Type;

/**
 * Customize the region model parsing
 */
public class RegionDeserializer implements JsonDeserializer<MobileLoginResult> {

    /**
     * Holds the module read on the latest call and is overwritten every time.
     */
    private String userType;

    @Override
    public MobileLoginResult deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {

        userType =  ModulePreferences.getInstance().getModule();
        JsonObject jsonObject = (JsonObject) json;
        MobileLoginResult region = new MobileLoginResult();

        region.setType(jsonObject.get("TYPE").getAsString());
        region.setZone(jsonObject.get("Zone").getAsString());
        region.setRegion(jsonObject.get("SUD_Region").getAsString());
        region.setAhThCluster(jsonObject.get("AH_TH_Cluster").getAsString());
        region.setSalesUnitCode(jsonObject.get("sales unit code").getAsString());

        // Each block compares against four codes, ignoring case: the plain one, its -CL form, and
        // both with a CEO- prefix, so "ceo-tp-so-cl" picks SO_Name. The codes never overlap, so at
        // most one name is read, and a module matching none reads no name key. A null module
        // throws on the first comparison.
        if (userType.equalsIgnoreCase("TP-Branch") || userType.equalsIgnoreCase("TP-Branch-CL") ||
                userType.equalsIgnoreCase("CEO-TP-Branch") || userType.equalsIgnoreCase("CEO-TP-Branch-CL")) {
            region.setBranchName(jsonObject.get("Branch_Name").getAsString());
        }

        if (userType.equalsIgnoreCase("TP-SO") || userType.equalsIgnoreCase("TP-SO-CL") ||
                userType.equalsIgnoreCase("CEO-TP-SO") || userType.equalsIgnoreCase("CEO-TP-SO-CL")) {
            region.setSoName(jsonObject.get("SO_Name").getAsString());
        }

        if (userType.equalsIgnoreCase("TP-LH") || userType.equalsIgnoreCase("TP-LH-CL") ||
                userType.equalsIgnoreCase("CEO-TP-LH") || userType.equalsIgnoreCase("CEO-TP-LH-CL")) {
            region.setLhName(jsonObject.get("LH_Name").getAsString());
        }

        if (userType.equalsIgnoreCase("TP-AH") || userType.equalsIgnoreCase("TP-AH-CL") ||
                userType.equalsIgnoreCase("CEO-TP-AH") || userType.equalsIgnoreCase("CEO-TP-AH-CL")) {
            region.setAhName(jsonObject.get("AH_Name").getAsString());
        }

        region.setNop(jsonObject.get("NOP").getAsString());
        region.setYtdPremium(jsonObject.get("YTD Premium").getAsString());
        region.setRefreshDate(jsonObject.get("RefreshDate").getAsString());

        return region;
    }
}
