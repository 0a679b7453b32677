/*
 * Creates a RenewalsApi proxy for the policy tracker web service once, when the class initializes,
 * and hands it out through getPolicyTrackerApiB. RenewalItem values are parsed by
 * PremiumDueDeserializer, and TokenHeaderInterceptorF adds a Token header to every request.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.PremiumDueDeserializer;
import app.model.RenewalItem;
import app.network.api.RenewalsApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class PolicyTrackerApiB {
    private static RenewalsApi policyTrackerApiB;

    static {
        buildAdapter();
    }

    public static RenewalsApi getPolicyTrackerApiB() {
        return policyTrackerApiB;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Only RenewalItem values use the custom deserializer, and other types keep Gson's
        // defaults.
        gsonBuilder.registerTypeAdapter(RenewalItem.class, new PremiumDueDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        restAdapterBuilder.setEndpoint("https://api.example/Policy_Tracker_CRM_New/WebServices.asmx").setConverter(new GsonConverter(gson)).
                setRequestInterceptor(new TokenHeaderInterceptorF()).setClient(new OkClient(new OkHttpClient()));

        // BASIC logs the request method and URL and the response status and timing, without
        // headers or bodies.
        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        RenewalsApi service = restAdapterBuilder.build().create(
                RenewalsApi.class);

        policyTrackerApiB = service;
    }
}
