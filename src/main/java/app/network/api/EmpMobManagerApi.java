/*
 * Posts params as form fields to /Emp_Mob and reads the JSON array reply as BranchRecord items,
 * delivered to cb off the calling thread.
 */
package app.network.api;

import app.model.BranchRecord;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface EmpMobManagerApi {
    @FormUrlEncoded
    @POST("/Emp_Mob")
    void fetchEmpMobManager(@FieldMap Map<String, String> params, Callback<ArrayList<BranchRecord>> cb);
}
