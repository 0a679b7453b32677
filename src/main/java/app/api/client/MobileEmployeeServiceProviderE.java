/*
 * Creates a single EmpMobManagerApi proxy at class initialization and shares it via getService.
 * BranchRecord values are read with BranchDeserializer, and MobileEmployeeTokenInterceptorE adds
 * the Token header to each call. Logging stays at BASIC.
 */
package app.api.client;

import app.mapper.BranchDeserializer;
import app.model.BranchRecord;
import app.network.api.EmpMobManagerApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class MobileEmployeeServiceProviderE {

    private static EmpMobManagerApi service;

    static {
        createService();
    }

    /**
     * Returns the same proxy on every call.
     */
    public static EmpMobManagerApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The binding covers BranchRecord wherever it appears in a response, including inside
        // lists, but not its subclasses.
        gsonBuilder.registerTypeAdapter(BranchRecord.class, new BranchDeserializer());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://web.insurer.example/Mobile_Employee_New/Mob_Emp.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new MobileEmployeeTokenInterceptorE()).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(EmpMobManagerApi.class);
    }
}
