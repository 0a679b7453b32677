/*
 * Sends the given params as form fields in a POST to /GetBankName_SrcLead and hands the parsed
 * BankName list, or the failure, to cb asynchronously.
 */
package app.network.api;

import app.model.BankName;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface BankNameApi {
    @FormUrlEncoded
    @POST("/GetBankName_SrcLead")
    void fetchBankName(@FieldMap Map<String, String> params, Callback<ArrayList<BankName>> cb);
}
