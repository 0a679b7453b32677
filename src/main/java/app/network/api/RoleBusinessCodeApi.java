/*
 * Posts params to /GetRole_BusinessCode as form fields and reads the reply as LoginUser items,
 * delivered to cb asynchronously.
 */
package app.network.api;

import app.model.LoginUser;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface RoleBusinessCodeApi {
    @FormUrlEncoded
    @POST("/GetRole_BusinessCode")
    void fetchRoleBusinessCode(@FieldMap Map<String, String> params, Callback<ArrayList<LoginUser>> cb);
}
