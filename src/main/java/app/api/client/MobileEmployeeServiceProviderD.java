/*
 * Builds one EmpMobGroupApi proxy when the class initializes and returns it from getService.
 * EmpMobGroup values pass through TrainingContactDeserializer, and MobileEmployeeTokenInterceptorD
 * attaches the Token header to every request on the shared MobileEmployee endpoint.
 */
package app.api.client;

import app.mapper.TrainingContactDeserializer;
import app.model.EmpMobGroup;
import app.network.api.EmpMobGroupApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class MobileEmployeeServiceProviderD {

    private static EmpMobGroupApi service;

    static {
        // Class initialization calls this once, so service is assigned before getService runs.
        createService();
    }

    public static EmpMobGroupApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(EmpMobGroup.class, new TrainingContactDeserializer());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://web.insurer.example/Mobile_Employee_New/Mob_Emp.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new MobileEmployeeTokenInterceptorD()).setClient(new OkClient(new OkHttpClient()));
        // BASIC logging records request and response lines but not headers or bodies.
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(EmpMobGroupApi.class);
    }
}
