/*
 * Posts params as form fields to /Target_Vs_Achievement and parses the JSON array reply into
 * SalesTarget items handed to cb asynchronously.
 */
package app.network.api;

import app.model.SalesTarget;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface TargetVsAchievementApi {
    @FormUrlEncoded
    @POST("/Target_Vs_Achievement")
    void fetchTargetVsAchievement(@FieldMap Map<String, String> params, Callback<ArrayList<SalesTarget>> cb);
}
