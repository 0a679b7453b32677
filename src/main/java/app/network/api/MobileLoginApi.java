/*
 * Posts login params as form fields to /MobileLogin and delivers the reply, parsed as
 * MobileLoginResult items, to cb off the calling thread.
 */
package app.network.api;

import app.model.MobileLoginResult;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface MobileLoginApi {
    @FormUrlEncoded
    @POST("/MobileLogin")
    void mobileLogin(@FieldMap Map<String, String> params, Callback<ArrayList<MobileLoginResult>> cb);
}
