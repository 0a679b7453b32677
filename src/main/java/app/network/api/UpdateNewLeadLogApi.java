/*
 * Posts params as form fields to /UpdateValidated_NewLeadLog and delivers the reply, parsed as
 * ContactRecordA items, to cb asynchronously.
 */
package app.network.api;

import app.model.ContactRecordA;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface UpdateNewLeadLogApi {
    @FormUrlEncoded
    @POST("/UpdateValidated_NewLeadLog")
    void updateNewLeadLog(@FieldMap Map<String, String> params, Callback<ArrayList<ContactRecordA>> cb);
}
