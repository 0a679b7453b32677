/*
 * Creates one EmpMobManagerListApi proxy at class initialization and hands it out through
 * getService. It shares its endpoint with the other MobileEmployee providers. It registers
 * ManagerContactAdapter for ManagerItem and attaches MobileEmployeeTokenInterceptorA for the Token
 * header.
 */
package app.api.client;

import app.mapper.ManagerContactAdapter;
import app.model.ManagerItem;
import app.network.api.EmpMobManagerListApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class MobileEmployeeServiceProviderA {

    private static EmpMobManagerListApi service;

    static {
        createService();
    }

    /**
     * Returns the instance built by the static block; no new proxy is created per call.
     */
    public static EmpMobManagerListApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(ManagerItem.class, new ManagerContactAdapter());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://web.insurer.example/Mobile_Employee_New/Mob_Emp.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new MobileEmployeeTokenInterceptorA()).setClient(new OkClient(new OkHttpClient()));
        // BASIC level logs request and response lines, not bodies.
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(EmpMobManagerListApi.class);
    }
}
