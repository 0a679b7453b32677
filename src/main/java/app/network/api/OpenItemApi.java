/*
 * Posts params as form fields to /Open_Item_MOB and hands cb either the reply parsed into a list
 * of NewBusinessItem objects or the failure.
 */
package app.network.api;

import app.model.NewBusinessItem;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface OpenItemApi {
    @FormUrlEncoded
    @POST("/Open_Item_MOB")
    void fetchOpenItem(@FieldMap Map<String, String> params, Callback<ArrayList<NewBusinessItem>> cb);
}
