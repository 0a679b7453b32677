/*
 * Posts params to /Emp_Mob and delivers an EmpMobResult list to cb; the interface chosen, not the
 * path, decides how the reply is parsed.
 */
package app.network.api;

import app.model.EmpMobResult;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface EmpMobListApi {
    @FormUrlEncoded
    @POST("/Emp_Mob")
    void fetchEmpMobList(@FieldMap Map<String, String> params, Callback<ArrayList<EmpMobResult>> cb);
}
