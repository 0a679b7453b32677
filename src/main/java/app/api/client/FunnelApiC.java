/*
 * Sets up, in a static initializer, a single Retrofit proxy for BranchNameApi against the Funnel
 * web service, and getFunnelApiC returns that instance. If buildAdapter throws, class
 * initialization fails and later references to the class raise NoClassDefFoundError.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.BranchCodeDeserializer;
import app.model.BranchCode;
import app.network.api.BranchNameApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelApiC {
    private static BranchNameApi funnelApiC;

    static {
        buildAdapter();
    }

    public static BranchNameApi getFunnelApiC() {
        return funnelApiC;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registering on BranchCode.class means only exact BranchCode values use
        // BranchCodeDeserializer; subclasses fall back to Gson's default mapping.
        gsonBuilder.registerTypeAdapter(BranchCode.class, new BranchCodeDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        restAdapterBuilder.setEndpoint("https://leads.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).
                setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        BranchNameApi service = restAdapterBuilder.build().create(
                BranchNameApi.class);

        // The assignment comes last, so the field stays null until every builder step has
        // succeeded.
        funnelApiC = service;
    }
}
