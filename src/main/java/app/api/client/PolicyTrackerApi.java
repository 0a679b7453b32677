/*
 * Builds one OpenItemApi proxy against the policy tracker web service in a static initializer and
 * returns it from getPolicyTrackerApi. The Gson converter reads NewBusinessItem through
 * TransactionDeserializer, and TokenHeaderInterceptor adds a Token header to each request.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.TransactionDeserializer;
import app.model.NewBusinessItem;
import app.network.api.OpenItemApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class PolicyTrackerApi {
    /**
     * Because it is assigned only at the end of buildAdapter, a failure partway leaves it null and
     * leaves the class unable to initialize.
     */
    private static OpenItemApi policyTrackerApi;

    static {
        buildAdapter();
    }

    public static OpenItemApi getPolicyTrackerApi() {
        return policyTrackerApi;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(NewBusinessItem.class, new TransactionDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        // PolicyTrackerApiB and PolicyTrackerApiC use this same base URL, each with its own
        // interceptor class and proxy.
        restAdapterBuilder.setEndpoint("https://api.example/Policy_Tracker_CRM_New/WebServices.asmx").setConverter(new GsonConverter(gson)).
                setRequestInterceptor(new TokenHeaderInterceptor()).setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        OpenItemApi service = restAdapterBuilder.build().create(
                OpenItemApi.class);

        policyTrackerApi = service;
    }
}
