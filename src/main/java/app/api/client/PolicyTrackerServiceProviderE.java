/*
 * Builds one PolicyDetailApi proxy on the Policy Tracker endpoint at class initialization and
 * shares it through getService. CallRecord values go through CallDeserializer, and
 * PolicyTrackerTokenInterceptorE adds the Token header to every request.
 */
package app.api.client;

import app.mapper.CallDeserializer;
import app.model.CallRecord;
import app.network.api.PolicyDetailApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class PolicyTrackerServiceProviderE {

    private static PolicyDetailApi service;

    static {
        // Executed once as the class initializes.
        createService();
    }

    public static PolicyDetailApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // This is an exact-type binding: CallRecord itself uses CallDeserializer, while subclasses
        // and all other types get Gson's default mapping.
        gsonBuilder.registerTypeAdapter(CallRecord.class, new CallDeserializer());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://web.insurer.example/Policy_Tracker_CRM_New/WebServices.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new PolicyTrackerTokenInterceptorE()).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(PolicyDetailApi.class);
    }
}
