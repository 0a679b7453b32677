/*
 * Creates the UpdateConvertedLeadLogApi proxy for the Funnel web service at class initialization
 * and returns it from getFunnelApiJ. Its Gson converter parses TokenWriter values with
 * ValueDeserializer, while other types fall back to Gson's reflective mapping.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.ValueDeserializer;
import app.model.TokenWriter;
import app.network.api.UpdateConvertedLeadLogApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelApiJ {
    private static UpdateConvertedLeadLogApi funnelApiJ;

    static {
        buildAdapter();
    }

    public static UpdateConvertedLeadLogApi getFunnelApiJ() {
        return funnelApiJ;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Swapping this deserializer changes how TokenWriter is read for every call made through
        // this proxy.
        gsonBuilder.registerTypeAdapter(TokenWriter.class, new ValueDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        restAdapterBuilder.setEndpoint("https://leads.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).
                setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        UpdateConvertedLeadLogApi service = restAdapterBuilder.build().create(
                UpdateConvertedLeadLogApi.class);

        // If buildAdapter throws before this line, the class fails to initialize and later uses of
        // FunnelApiJ raise NoClassDefFoundError.
        funnelApiJ = service;
    }
}
