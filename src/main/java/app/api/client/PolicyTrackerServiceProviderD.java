/*
 * Creates one OpenItemCollectionApi proxy at class initialization and returns it from getService.
 * It matches PolicyTrackerServiceProviderC in endpoint and API but registers NopSummaryAdapter for
 * CollectionItem. The same /Open_Item_MOB response is therefore parsed differently depending on
 * which provider the caller uses.
 */
package app.api.client;

import app.mapper.NopSummaryAdapter;
import app.model.CollectionItem;
import app.network.api.OpenItemCollectionApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class PolicyTrackerServiceProviderD {

    private static OpenItemCollectionApi service;

    static {
        createService();
    }

    public static OpenItemCollectionApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(CollectionItem.class, new NopSummaryAdapter());
        Gson gson = gsonBuilder.create();

        // PolicyTrackerTokenInterceptorD adds the Token header; BASIC logging omits headers and
        // bodies.
        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://web.insurer.example/Policy_Tracker_CRM_New/WebServices.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new PolicyTrackerTokenInterceptorD()).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(OpenItemCollectionApi.class);
    }
}
