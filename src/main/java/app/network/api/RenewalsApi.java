/*
 * Posts params as form fields to /Renewals and delivers a RenewalItem list to cb once Retrofit has
 * read and parsed the reply.
 */
package app.network.api;

import app.model.RenewalItem;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface RenewalsApi {
    @FormUrlEncoded
    @POST("/Renewals")
    void fetchRenewals(@FieldMap Map<String, String> params, Callback<ArrayList<RenewalItem>> cb);
}
