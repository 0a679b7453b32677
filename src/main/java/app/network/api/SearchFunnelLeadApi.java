/*
 * Declares the asynchronous form-encoded lead search served through FunnelServiceProviderE, whose
 * Gson maps each Lead.
 */
package app.network.api;

import app.model.Lead;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface SearchFunnelLeadApi {

    /**
     * params entries become form fields; the JSON array arrives in callback as ArrayList<Lead>.
     */
    @FormUrlEncoded  @POST("/SearchFunnel_V1_8")
    void searchFunnel(@FieldMap Map<String, String> params, Callback<ArrayList<Lead>> callback);
}
