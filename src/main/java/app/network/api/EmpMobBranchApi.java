/*
 * Posts params to /Emp_Mob and parses the reply as DirectReportee items; six interfaces post to
 * that path, each reading the reply as a different type.
 */
package app.network.api;

import app.model.DirectReportee;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface EmpMobBranchApi {
    @FormUrlEncoded
    @POST("/Emp_Mob")
    void fetchEmpMobBranch(@FieldMap Map<String, String> params, Callback<ArrayList<DirectReportee>> cb);
}
