/*
 * Sets up a single UpdateNewLeadLogApi proxy on the Funnel web service in a static initializer and
 * exposes it with getFunnelApiK. The proxy's Gson converter reads ContactRecordA values through
 * AliasDeserializer.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.AliasDeserializer;
import app.model.ContactRecordA;
import app.network.api.UpdateNewLeadLogApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelApiK {
    private static UpdateNewLeadLogApi funnelApiK;

    static {
        buildAdapter();
    }

    public static UpdateNewLeadLogApi getFunnelApiK() {
        return funnelApiK;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The registration must come before gsonBuilder.create(), because adapters added to the
        // builder afterwards do not reach the Gson instance.
        gsonBuilder.registerTypeAdapter(ContactRecordA.class, new AliasDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        // This sets the endpoint, converter and HTTP client, and unlike FunnelApi it adds no
        // request interceptor.
        restAdapterBuilder.setEndpoint("https://leads.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).
                setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        UpdateNewLeadLogApi service = restAdapterBuilder.build().create(
                UpdateNewLeadLogApi.class);

        funnelApiK = service;
    }
}
