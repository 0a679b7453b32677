/*
 * Maps one JSON object to an AreaMetric after logging the button name held by the ScreenTracker
 * singleton. Seven values are copied as strings, and all keys are required and case-sensitive.
 */
package app.mapper;

import android.util.Log;

import app.model.AreaMetric;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lorlator.myoffice.util.ScreenTracker;

import java.lang.reflect.Type;

public class PremiumReportDeserializer implements JsonDeserializer<AreaMetric> {

    /**
     * Keeps the button name read on the most recent call; each call overwrites it.
     */
    private String buttonName;

    @Override
    public AreaMetric deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {

        buttonName =  ScreenTracker.getInstance().getButtonName();
        // The tag is the fixed text and the message is the button name, so log filters must match
        // that tag string.
        Log.i("Clicked button == ", buttonName);

        JsonObject jsonObject = (JsonObject) json;
        AreaMetric premiumReport = new AreaMetric();

        premiumReport.setDueMonthYear(jsonObject.get("Due_month_year").getAsString());
        premiumReport.setZone(jsonObject.get("Zone").getAsString());
        premiumReport.setCategory(jsonObject.get("Category").getAsString());
        premiumReport.setDuePremium(jsonObject.get("Due_Premium").getAsString());
        premiumReport.setAdjustedPremium(jsonObject.get("Adjusted_Premium").getAsString());
        premiumReport.setAdjustedPercent(jsonObject.get("Adjusted%").getAsString());
        premiumReport.setRefreshDate(jsonObject.get("RefreshDate").getAsString());
        return premiumReport;
    }
}
