/*
 * Posts params as form fields to /DropdownGeneric and parses the JSON array reply into
 * ContactRecordC items, the type DropdownGenericAdapter builds.
 */
package app.network.api;

import app.model.ContactRecordC;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface DropdownGenericApi {
    @FormUrlEncoded
    @POST("/DropdownGeneric")
    void fetchDropdownGeneric(@FieldMap Map<String, String> params, Callback<ArrayList<ContactRecordC>> cb);
}
