/*
 * Creates a shared Retrofit proxy for BankNameApi on the Funnel web service during class
 * initialization and hands it out from getFunnelApiB. The Gson converter carries a custom BankName
 * deserializer, and the proxy is built once and reused by every caller.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.BankNameDeserializer;
import app.model.BankName;
import app.network.api.BankNameApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelApiB {
    private static BankNameApi funnelApiB;

    static {
        buildAdapter();
    }

    public static BankNameApi getFunnelApiB() {
        return funnelApiB;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        // BankName values in responses are parsed by BankNameDeserializer instead of Gson's
        // field-by-field default.
        gsonBuilder.registerTypeAdapter(BankName.class, new BankNameDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        // Unlike FunnelApi, this builder attaches no request interceptor, so it adds no headers
        // itself.
        restAdapterBuilder.setEndpoint("https://leads.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).
                setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        BankNameApi service = restAdapterBuilder.build().create(
                BankNameApi.class);

        funnelApiB = service;
    }
}
