/*
 * Builds one EmpMobListApi proxy when the class initializes and returns it from getService.
 * EmpMobResult values are converted by ReporteeDeserializer, and MobileEmployeeTokenInterceptorB
 * adds the Token header to every call. BASIC logging records only request and response lines.
 */
package app.api.client;

import app.mapper.ReporteeDeserializer;
import app.model.EmpMobResult;
import app.network.api.EmpMobListApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class MobileEmployeeServiceProviderB {

    private static EmpMobListApi service;

    static {
        // Executed once during class initialization.
        createService();
    }

    public static EmpMobListApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // registerTypeAdapter binds EmpMobResult exactly; subclasses of it would fall back to
        // Gson's default reflection.
        gsonBuilder.registerTypeAdapter(EmpMobResult.class, new ReporteeDeserializer());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://web.insurer.example/Mobile_Employee_New/Mob_Emp.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new MobileEmployeeTokenInterceptorB()).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(EmpMobListApi.class);
    }
}
