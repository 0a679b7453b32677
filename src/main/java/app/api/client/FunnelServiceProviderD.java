/*
 * Creates one SearchFunnelApi proxy at class initialization and shares it via getService. Proposal
 * values are read through ProposalDeserializer, and FunnelTokenInterceptorA adds the Token header
 * to each call. BASIC logging records only request and response lines.
 */
package app.api.client;

import app.mapper.ProposalDeserializer;
import app.model.Proposal;
import app.network.api.SearchFunnelApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelServiceProviderD {

    private static SearchFunnelApi service;

    static {
        createService();
    }

    public static SearchFunnelApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The binding applies to Proposal exactly, including each Proposal nested inside a list or
        // other object that Gson parses.
        gsonBuilder.registerTypeAdapter(Proposal.class, new ProposalDeserializer());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://portal.insurer.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new FunnelTokenInterceptorA()).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(SearchFunnelApi.class);
    }
}
