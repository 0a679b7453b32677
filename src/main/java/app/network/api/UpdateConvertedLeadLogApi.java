/*
 * Posts params as form fields to /UpdateValidated_ConvertedLeadLog; the reply array is parsed into
 * TokenWriter items and delivered to cb asynchronously.
 */
package app.network.api;

import app.model.TokenWriter;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface UpdateConvertedLeadLogApi {
    @FormUrlEncoded
    @POST("/UpdateValidated_ConvertedLeadLog")
    void updateConvertedLeadLog(@FieldMap Map<String, String> params, Callback<ArrayList<TokenWriter>> cb);
}
