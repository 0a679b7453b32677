/*
 * Posts params to /Policy_Detail as URL-encoded form fields and reads the JSON array reply as
 * CallRecord items for cb.
 */
package app.network.api;

import app.model.CallRecord;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface PolicyDetailApi {
    @FormUrlEncoded
    @POST("/Policy_Detail")
    void fetchPolicyDetail(@FieldMap Map<String, String> params, Callback<ArrayList<CallRecord>> cb);
}
