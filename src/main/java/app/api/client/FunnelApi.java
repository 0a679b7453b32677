/*
 * Builds, once per class load, a Retrofit client for DropdownMasterApi against the Funnel web
 * service and exposes it through a static getter. The static block runs buildAdapter during class
 * initialization, so callers of getFunnelApi receive the already-built proxy and share it.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.ContentDeserializer;
import app.model.Content;
import app.network.api.DropdownMasterApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelApi {
    private static DropdownMasterApi funnelApi;

    static {
        buildAdapter();
    }

    public static DropdownMasterApi getFunnelApi() {
        return funnelApi;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Gson passes every Content value it parses to ContentDeserializer rather than mapping its
        // fields by reflection.
        gsonBuilder.registerTypeAdapter(Content.class, new ContentDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        // TokenHeaderInterceptorI adds its Token header to each call made through this proxy.
        restAdapterBuilder.setEndpoint("https://leads.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).
                setRequestInterceptor(new TokenHeaderInterceptorI()).setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        DropdownMasterApi service = restAdapterBuilder.build().create(
                DropdownMasterApi.class);

        funnelApi = service;
    }
}
