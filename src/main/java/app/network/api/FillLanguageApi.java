/*
 * Posts params as form fields to /FillLanguageContent and delivers the parsed Language list, or
 * the error, to cb asynchronously.
 */
package app.network.api;

import app.model.Language;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface FillLanguageApi {
    @FormUrlEncoded
    @POST("/FillLanguageContent")
    void fetchFillLanguage(@FieldMap Map<String, String> params, Callback<ArrayList<Language>> cb);
}
