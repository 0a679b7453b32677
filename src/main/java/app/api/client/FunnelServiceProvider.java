/*
 * Builds a single UpdateLeadDetailsApi proxy when the class is first initialized and returns it
 * from getService on every call. The Gson behind it converts ContactRecordB through
 * UpdateLeadAdapter. No request interceptor is set, so calls carry no Token header, and FULL
 * logging records headers and bodies.
 */
package app.api.client;

import app.mapper.UpdateLeadAdapter;
import app.model.ContactRecordB;
import app.network.api.UpdateLeadDetailsApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelServiceProvider {

    private static UpdateLeadDetailsApi service;

    static {
        // Class initialization runs this before getService can execute, so service is already
        // assigned when it is read.
        createService();
    }

    public static UpdateLeadDetailsApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(ContactRecordB.class, new UpdateLeadAdapter());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://portal.insurer.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.FULL).build();

        service  = adapter.create(UpdateLeadDetailsApi.class);
    }
}
