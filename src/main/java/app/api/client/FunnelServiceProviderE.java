package app.api.client;

import app.mapper.LeadDeserializer;
import app.model.Lead;
import app.network.api.SearchFunnelLeadApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * Holds one SearchFunnelLeadApi, so each Lead in the returned list goes through LeadDeserializer.
 */
public class FunnelServiceProviderE {

    private static SearchFunnelLeadApi service;

    static {
        // Runs once, under the class-init lock. A failure here makes every later use of the class
        // fail.
        createService();
    }

    public static SearchFunnelLeadApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Applies only to the exact type Lead, the element type of SearchFunnelLeadApi's result.
        gsonBuilder.registerTypeAdapter(Lead.class, new LeadDeserializer());
        Gson gson = gsonBuilder.create();

        // The interceptor adds the Token header to every call.
        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://portal.insurer.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new FunnelTokenInterceptorB()).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(SearchFunnelLeadApi.class);
    }
}
