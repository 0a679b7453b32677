/*
 * Provides a single SoAppointmentHistoryApi proxy on the Funnel web service, created when the
 * class is initialized and returned unchanged by getFunnelApiI. Appointment values in responses go
 * through AppointmentDeserializer via the Gson converter.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.AppointmentDeserializer;
import app.model.Appointment;
import app.network.api.SoAppointmentHistoryApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelApiI {
    private static SoAppointmentHistoryApi funnelApiI;

    static {
        buildAdapter();
    }

    /**
     * Returns the proxy built in the static block, and every caller receives that same instance.
     */
    public static SoAppointmentHistoryApi getFunnelApiI() {
        return funnelApiI;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Appointment.class, new AppointmentDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        // Each client class creates its own OkHttpClient here rather than reusing one, so settings
        // made on it affect only this proxy.
        restAdapterBuilder.setEndpoint("https://leads.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).
                setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        SoAppointmentHistoryApi service = restAdapterBuilder.build().create(
                SoAppointmentHistoryApi.class);

        funnelApiI = service;
    }
}
