/*
 * Submits a funnel record as form fields to /InsertFunnel_V1_8; each reply element becomes a
 * ContactRecordE, which InsertFunnelAdapter fills from "Funnelid".
 */
package app.network.api;

import app.model.ContactRecordE;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface InsertFunnelApi {
    @FormUrlEncoded
    @POST("/InsertFunnel_V1_8")
    void insertFunnel(@FieldMap Map<String, String> params, Callback<ArrayList<ContactRecordE>> cb);
}
