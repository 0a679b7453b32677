/*
 * Creates a second MobileLoginBasicApi proxy for the test service web service, initialized once in
 * a static block and returned from getTestServiceApiC. It differs from TestServiceApiB in two
 * ways: it reads BusinessRecord through RegionSummaryDeserializer, and it adds its Token header
 * via TokenHeaderInterceptorE.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.RegionSummaryDeserializer;
import app.model.BusinessRecord;
import app.network.api.MobileLoginBasicApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class TestServiceApiC {
    private static MobileLoginBasicApi testServiceApiC;

    static {
        buildAdapter();
    }

    public static MobileLoginBasicApi getTestServiceApiC() {
        return testServiceApiC;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Calls that return BusinessRecord through this proxy are parsed by
        // RegionSummaryDeserializer, not by NopSummaryDeserializer.
        gsonBuilder.registerTypeAdapter(BusinessRecord.class, new RegionSummaryDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        // TokenHeaderInterceptorE runs on each request from this proxy before the request is sent.
        restAdapterBuilder.setEndpoint("https://api.example/Test_Service/Service.asmx").setConverter(new GsonConverter(gson)).
                setRequestInterceptor(new TokenHeaderInterceptorE()).setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        MobileLoginBasicApi service = restAdapterBuilder.build().create(
                MobileLoginBasicApi.class);

        testServiceApiC = service;
    }
}
