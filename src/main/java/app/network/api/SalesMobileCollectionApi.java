/*
 * Declares one asynchronous form-encoded POST shared by PolicyTrackerServiceProviderA and B, which
 * parse ReportSummary differently.
 */
package app.network.api;

import app.model.ReportSummary;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface SalesMobileCollectionApi {

    /**
     * The result goes to callback rather than being returned, since the method is void.
     */
    @FormUrlEncoded  @POST("/SalesMobileCollection")
    void fetchSalesMobileCollection(@FieldMap Map<String, String> params, Callback<ArrayList<ReportSummary>> callback);
}
