/*
 * Declares one asynchronous form-encoded POST, used by PolicyTrackerServiceProviderC and D with
 * different CollectionItem adapters.
 */
package app.network.api;

import app.model.CollectionItem;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface OpenItemCollectionApi {

    /**
     * Each params entry becomes one form field in the request body.
     */
    @FormUrlEncoded @POST("/Open_Item_MOB")
    void fetchOpenItems(@FieldMap Map<String, String> params, Callback<ArrayList<CollectionItem>> callback);
}
