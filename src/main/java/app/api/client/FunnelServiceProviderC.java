/*
 * Builds a single InsertFunnelApi proxy during class initialization and returns that same object
 * from getService. ContactRecordE values go through InsertFunnelAdapter in its Gson, and no
 * interceptor is attached.
 */
package app.api.client;

import app.mapper.InsertFunnelAdapter;
import app.model.ContactRecordE;
import app.network.api.InsertFunnelApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelServiceProviderC {

    private static InsertFunnelApi service;

    static {
        createService();
    }

    public static InsertFunnelApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(ContactRecordE.class, new InsertFunnelAdapter());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://portal.insurer.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).setClient(new OkClient(new OkHttpClient()));
        // FULL logging prints headers and bodies for each call, where most providers here use
        // BASIC, which logs only request and response lines.
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.FULL).build();

        service  = adapter.create(InsertFunnelApi.class);
    }
}
