/*
 * Builds the TrackFunnelDetailsApi proxy for the Funnel web service once, in the static
 * initializer, and returns it from getFunnelServiceApi. Each request passes through
 * TokenHeaderInterceptorD, which adds a Token header, and each FunnelData value in a response is
 * parsed by LeadAdapter.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.LeadAdapter;
import app.model.FunnelData;
import app.network.api.TrackFunnelDetailsApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelServiceApi {
    private static TrackFunnelDetailsApi funnelServiceApi;

    static {
        buildAdapter();
    }

    public static TrackFunnelDetailsApi getFunnelServiceApi() {
        return funnelServiceApi;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        // LeadAdapter is registered for FunnelData, so Gson calls it for that type instead of
        // mapping fields by reflection.
        gsonBuilder.registerTypeAdapter(FunnelData.class, new LeadAdapter());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        // The interceptor runs on every call from this proxy before the call is sent.
        restAdapterBuilder.setEndpoint("https://leads.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).
                setRequestInterceptor(new TokenHeaderInterceptorD()).setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        TrackFunnelDetailsApi service = restAdapterBuilder.build().create(
                TrackFunnelDetailsApi.class);

        funnelServiceApi = service;
    }
}
