/*
 * Form POST to /Emp_Mob whose reply is parsed into ManagerItem objects, the type
 * ManagerContactAdapter builds from manager, name and contact keys.
 */
package app.network.api;

import app.model.ManagerItem;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface EmpMobManagerListApi {
    @FormUrlEncoded
    @POST("/Emp_Mob")
    void fetchEmpMobManagerList(@FieldMap Map<String, String> params, Callback<ArrayList<ManagerItem>> cb);
}
