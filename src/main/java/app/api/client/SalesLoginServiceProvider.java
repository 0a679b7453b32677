/*
 * Builds one EmpMobOneApi proxy on the SalesLogin endpoint when the class initializes and hands it
 * out through getService. EmpMobRow values go through EmpMobAdapter, and
 * SalesLoginTokenInterceptor adds the Token header to every request.
 */
package app.api.client;

import app.mapper.EmpMobAdapter;
import app.model.EmpMobRow;
import app.network.api.EmpMobOneApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class SalesLoginServiceProvider {

    private static EmpMobOneApi service;

    static {
        // Runs once at class initialization.
        createService();
    }

    public static EmpMobOneApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(EmpMobRow.class, new EmpMobAdapter());
        Gson gson = gsonBuilder.create();

        // Setting the converter before the endpoint does not change the result, since the builder
        // only stores each value until build.
        RestAdapter.Builder builder = new RestAdapter.Builder().setConverter(new GsonConverter(gson)).setEndpoint("https://web.insurer.example/SalesLoginMobile_New/Saleslogin.asmx").setRequestInterceptor(new SalesLoginTokenInterceptor()).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(EmpMobOneApi.class);
    }
}
