/*
 * Produces a single EmpMobBranchApi proxy for the mobile employee web service, which is a
 * different endpoint from the Funnel clients, and returns it from getMobileEmployeeApi. It is
 * built during class initialization with a Gson converter for DirectReportee and an interceptor
 * that adds a Token header.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.ReporteeContactDeserializer;
import app.model.DirectReportee;
import app.network.api.EmpMobBranchApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class MobileEmployeeApi {
    private static EmpMobBranchApi mobileEmployeeApi;

    static {
        buildAdapter();
    }

    public static EmpMobBranchApi getMobileEmployeeApi() {
        return mobileEmployeeApi;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        // ReporteeContactDeserializer handles each DirectReportee that Gson reads, including
        // elements of lists of that type.
        gsonBuilder.registerTypeAdapter(DirectReportee.class, new ReporteeContactDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        // TokenHeaderInterceptorG attaches its Token header to every request from this proxy.
        restAdapterBuilder.setEndpoint("https://api.example/Mobile_Employee_New/Mob_Emp.asmx").setConverter(new GsonConverter(gson)).
                setRequestInterceptor(new TokenHeaderInterceptorG()).setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        EmpMobBranchApi service = restAdapterBuilder.build().create(
                EmpMobBranchApi.class);

        mobileEmployeeApi = service;
    }
}
