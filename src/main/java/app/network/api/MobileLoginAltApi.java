/*
 * Posts login params to /MobileLogin but reads the reply as AreaMetric items; two other interfaces
 * post to the same path with other types.
 */
package app.network.api;

import app.model.AreaMetric;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface MobileLoginAltApi {
    @FormUrlEncoded
    @POST("/MobileLogin")
    void mobileLoginAlt(@FieldMap Map<String, String> params, Callback<ArrayList<AreaMetric>> cb);
}
