/*
 * Creates a single TargetVsAchievementApi proxy at class initialization and returns it from
 * getService. SalesTarget values are parsed by SalesTargetDeserializer, and
 * PolicyTrackerTokenInterceptorF attaches the Token header to each call. BASIC logging records
 * request and response lines only.
 */
package app.api.client;

import app.mapper.SalesTargetDeserializer;
import app.model.SalesTarget;
import app.network.api.TargetVsAchievementApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class PolicyTrackerServiceProviderF {

    private static TargetVsAchievementApi service;

    static {
        // Class initialization runs this before any getService call can return.
        createService();
    }

    public static TargetVsAchievementApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The binding covers SalesTarget wherever it appears in a response, but not its
        // subclasses.
        gsonBuilder.registerTypeAdapter(SalesTarget.class, new SalesTargetDeserializer());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://web.insurer.example/Policy_Tracker_CRM_New/WebServices.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new PolicyTrackerTokenInterceptorF()).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(TargetVsAchievementApi.class);
    }
}
