/*
 * Builds one MobileLoginAltApi proxy against its own endpoint when the class initializes, and
 * returns it from getService. AreaMetric values go through PremiumReportDeserializer, and
 * JasonTestTokenInterceptor adds the Token header to every request.
 */
package app.api.client;

import app.mapper.PremiumReportDeserializer;
import app.model.AreaMetric;
import app.network.api.MobileLoginAltApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class JasonTestServiceProvider {

    private static MobileLoginAltApi service;

    static {
        // Runs once per class loader at initialization, so all callers share the service built
        // here.
        createService();
    }

    public static MobileLoginAltApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(AreaMetric.class, new PremiumReportDeserializer());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://web.insurer.example/Jason_Test/Service.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new JasonTestTokenInterceptor()).setClient(new OkClient(new OkHttpClient()));
        // BASIC logs request and response lines only.
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(MobileLoginAltApi.class);
    }
}
