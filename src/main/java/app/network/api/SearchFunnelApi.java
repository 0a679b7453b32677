/*
 * Searches funnels by posting params as form fields to /SearchFunnel_LH and parses each element of
 * the reply array into a Proposal.
 */
package app.network.api;

import app.model.Proposal;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface SearchFunnelApi {
    @FormUrlEncoded
    @POST("/SearchFunnel_LH")
    void searchFunnel(@FieldMap Map<String, String> params, Callback<ArrayList<Proposal>> cb);
}
