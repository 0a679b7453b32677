/*
 * Posts params as URL-encoded form fields to /GetBranchName; the void method returns at once, and
 * Retrofit later delivers a BranchCode list to cb.
 */
package app.network.api;

import app.model.BranchCode;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface BranchNameApi {
    @FormUrlEncoded
    @POST("/GetBranchName")
    void fetchBranchName(@FieldMap Map<String, String> params, Callback<ArrayList<BranchCode>> cb);
}
