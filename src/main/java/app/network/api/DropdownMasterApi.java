/*
 * Fetches dropdown master entries by posting params as form fields to /DropdownMaster and delivers
 * the reply to cb as a list of Content items.
 */
package app.network.api;

import app.model.Content;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface DropdownMasterApi {
    @FormUrlEncoded
    @POST("/DropdownMaster")
    void fetchDropdownMaster(@FieldMap Map<String, String> params, Callback<ArrayList<Content>> cb);
}
