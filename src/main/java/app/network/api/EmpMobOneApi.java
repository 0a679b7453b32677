/*
 * Posts params to /Emp_Mob1, a different path from the /Emp_Mob calls, and reads the reply as
 * EmpMobRow items, the type EmpMobAdapter fills.
 */
package app.network.api;

import app.model.EmpMobRow;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface EmpMobOneApi {
    @FormUrlEncoded
    @POST("/Emp_Mob1")
    void fetchEmpMobOne(@FieldMap Map<String, String> params, Callback<ArrayList<EmpMobRow>> cb);
}
