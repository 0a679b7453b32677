/*
 * Submits a family detail record as form fields to /InsertFamilyDetail; the server's JSON array
 * reply reaches cb as ContactRecordD items.
 */
package app.network.api;

import app.model.ContactRecordD;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface InsertFamilyDetailApi {
    @FormUrlEncoded
    @POST("/InsertFamilyDetail")
    void insertFamilyDetail(@FieldMap Map<String, String> params, Callback<ArrayList<ContactRecordD>> cb);
}
