/*
 * Creates one DropdownGenericApi proxy at class initialization and shares it through getService.
 * Its Gson converts ContactRecordC with DropdownGenericAdapter, it adds no Token header, and it
 * logs at FULL level.
 */
package app.api.client;

import app.mapper.DropdownGenericAdapter;
import app.model.ContactRecordC;
import app.network.api.DropdownGenericApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelServiceProviderB {

    private static DropdownGenericApi service;

    static {
        // If createService throws here, class initialization fails and getService cannot be
        // reached.
        createService();
    }

    public static DropdownGenericApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // registerTypeAdapter matches ContactRecordC exactly, not its subclasses; every other type
        // keeps Gson's default field mapping.
        gsonBuilder.registerTypeAdapter(ContactRecordC.class, new DropdownGenericAdapter());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://portal.insurer.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.FULL).build();

        service  = adapter.create(DropdownGenericApi.class);
    }
}
