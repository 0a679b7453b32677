/*
 * Sends lead updates as form fields to /UpdateLeaddetailsNew_V1_6; reply elements become
 * ContactRecordB items, which UpdateLeadAdapter fills from "Column1".
 */
package app.network.api;

import app.model.ContactRecordB;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface UpdateLeadDetailsApi {
    @FormUrlEncoded
    @POST("/UpdateLeaddetailsNew_V1_6")
    void updateLeadDetails(@FieldMap Map<String, String> params, Callback<ArrayList<ContactRecordB>> cb);
}
