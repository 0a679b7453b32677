/*
 * Another /Emp_Mob form POST, this one reading the reply as EmpMobGroup items, so the reply must
 * be an array Gson can map onto that type.
 */
package app.network.api;

import app.model.EmpMobGroup;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface EmpMobGroupApi {
    @FormUrlEncoded
    @POST("/Emp_Mob")
    void fetchEmpMobGroup(@FieldMap Map<String, String> params, Callback<ArrayList<EmpMobGroup>> cb);
}
