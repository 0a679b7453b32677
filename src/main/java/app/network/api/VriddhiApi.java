/*
 * Posts params as form fields to /Vriddhi and delivers either the reply parsed as
 * BusinessParameter items or the failure to cb.
 */
package app.network.api;

import app.model.BusinessParameter;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface VriddhiApi {
    @FormUrlEncoded
    @POST("/Vriddhi")
    void fetchVriddhi(@FieldMap Map<String, String> params, Callback<ArrayList<BusinessParameter>> cb);
}
