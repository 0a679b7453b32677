/*
 * Creates a single EmpMobTableApi proxy on the shared MobileEmployee endpoint at class
 * initialization and shares it via getService. Its Gson parses Bank through BankDeserializer, and
 * MobileEmployeeTokenInterceptorC adds the Token header to each request.
 */
package app.api.client;

import app.mapper.BankDeserializer;
import app.model.Bank;
import app.network.api.EmpMobTableApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class MobileEmployeeServiceProviderC {

    private static EmpMobTableApi service;

    static {
        // Runs at class initialization, before any getService call returns.
        createService();
    }

    public static EmpMobTableApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Only Bank uses the custom deserializer; other types in responses are mapped by Gson's
        // default reflection.
        gsonBuilder.registerTypeAdapter(Bank.class, new BankDeserializer());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://web.insurer.example/Mobile_Employee_New/Mob_Emp.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new MobileEmployeeTokenInterceptorC()).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(EmpMobTableApi.class);
    }
}
