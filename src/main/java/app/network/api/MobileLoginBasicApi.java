/*
 * A third /MobileLogin form POST, this one parsing the reply into BusinessRecord items, so the
 * reply's shape decides which of the three interfaces fits.
 */
package app.network.api;

import app.model.BusinessRecord;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface MobileLoginBasicApi {
    @FormUrlEncoded
    @POST("/MobileLogin")
    void mobileLoginBasic(@FieldMap Map<String, String> params, Callback<ArrayList<BusinessRecord>> cb);
}
