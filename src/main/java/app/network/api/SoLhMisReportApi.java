/*
 * Posts params as form fields to /SO_LH_MISReport and either delivers the report rows, parsed as
 * Business items, to cb or reports the failure.
 */
package app.network.api;

import app.model.Business;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface SoLhMisReportApi {
    @FormUrlEncoded
    @POST("/SO_LH_MISReport")
    void fetchSoLhMisReport(@FieldMap Map<String, String> params, Callback<ArrayList<Business>> cb);
}
