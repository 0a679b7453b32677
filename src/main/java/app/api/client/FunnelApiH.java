/*
 * Builds and caches the SoLhMisReportApi proxy for the Funnel web service, configured with a Gson
 * converter that reads Business values using BusinessDeserializer. The static block fills the
 * field once, and getFunnelApiH just returns it.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.BusinessDeserializer;
import app.model.Business;
import app.network.api.SoLhMisReportApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelApiH {
    private static SoLhMisReportApi funnelApiH;

    static {
        buildAdapter();
    }

    public static SoLhMisReportApi getFunnelApiH() {
        return funnelApiH;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Only the exact Business type uses this deserializer, because registerTypeAdapter does
        // not cover subclasses.
        gsonBuilder.registerTypeAdapter(Business.class, new BusinessDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        restAdapterBuilder.setEndpoint("https://leads.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).
                setClient(new OkClient(new OkHttpClient()));

        // The log level is set before build() so the RestAdapter is created with BASIC logging.
        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        SoLhMisReportApi service = restAdapterBuilder.build().create(
                SoLhMisReportApi.class);

        funnelApiH = service;
    }
}
