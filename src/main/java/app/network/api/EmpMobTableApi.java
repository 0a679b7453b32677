/*
 * Posts params as form fields to /Emp_Mob and hands cb either the reply parsed as a list of Bank
 * items or the failure.
 */
package app.network.api;

import app.model.Bank;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface EmpMobTableApi {
    @FormUrlEncoded
    @POST("/Emp_Mob")
    void fetchEmpMobTable(@FieldMap Map<String, String> params, Callback<ArrayList<Bank>> cb);
}
