/*
 * Posts params as form fields to /ProductList and delivers the parsed Product list, or an error,
 * to cb asynchronously.
 */
package app.network.api;

import app.model.Product;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface ProductListApi {
    @FormUrlEncoded
    @POST("/ProductList")
    void fetchProductList(@FieldMap Map<String, String> params, Callback<ArrayList<Product>> cb);
}
