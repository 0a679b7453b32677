/*
 * Builds one OpenItemCollectionApi proxy when the class initializes, and getService returns that
 * same instance to every caller. PolicyTrackerTokenInterceptorC adds the Token header to each
 * request, and BASIC logging records request and response lines without bodies.
 */
package app.api.client;

import app.mapper.RegionSummaryAdapter;
import app.model.CollectionItem;
import app.network.api.OpenItemCollectionApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * Creates OpenItemCollectionApi so that each returned CollectionItem is parsed with RegionSummaryAdapter.
 * PolicyTrackerServiceProviderD uses the same endpoint with a different adapter.
 */
public class PolicyTrackerServiceProviderC {

    private static OpenItemCollectionApi service;

    static {
        // If createService throws, class initialization fails and every later use of this class
        // fails too.
        createService();
    }

    public static OpenItemCollectionApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Gson applies RegionSummaryAdapter to each CollectionItem element of the list passed to
        // the fetchOpenItems callback.
        gsonBuilder.registerTypeAdapter(CollectionItem.class, new RegionSummaryAdapter());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://web.insurer.example/Policy_Tracker_CRM_New/WebServices.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new PolicyTrackerTokenInterceptorC()).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(OpenItemCollectionApi.class);
    }
}
