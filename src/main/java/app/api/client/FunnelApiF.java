/*
 * Holds a single FillLanguageApi proxy for the Funnel web service, built by buildAdapter when the
 * class initializes and returned by getFunnelApiF. The converter is a Gson instance in which
 * Language values are parsed by LanguageDeserializer.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.LanguageDeserializer;
import app.model.Language;
import app.network.api.FillLanguageApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelApiF {
    /**
     * Private and static, it is written once by buildAdapter and read only through the getter.
     */
    private static FillLanguageApi funnelApiF;

    static {
        buildAdapter();
    }

    public static FillLanguageApi getFunnelApiF() {
        return funnelApiF;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Language.class, new LanguageDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        // The converter and HTTP client set here are fixed at build(), and every call from the
        // resulting proxy uses them.
        restAdapterBuilder.setEndpoint("https://leads.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).
                setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        FillLanguageApi service = restAdapterBuilder.build().create(
                FillLanguageApi.class);

        funnelApiF = service;
    }
}
