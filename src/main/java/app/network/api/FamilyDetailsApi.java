/*
 * Requests family details by posting params as form fields to /GetFamilydetails; the reply is
 * parsed into FamilyMember items and sent to cb.
 */
package app.network.api;

import app.model.FamilyMember;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface FamilyDetailsApi {
    @FormUrlEncoded
    @POST("/GetFamilydetails")
    void fetchFamilyDetails(@FieldMap Map<String, String> params, Callback<ArrayList<FamilyMember>> cb);
}
