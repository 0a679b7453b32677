/*
 * Builds a MobileLoginBasicApi proxy for the test service web service in a static initializer and
 * serves it from getTestServiceApiB. Its Gson reads BusinessRecord with NopSummaryDeserializer,
 * and TokenHeaderInterceptorC adds a Token header to each request.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.NopSummaryDeserializer;
import app.model.BusinessRecord;
import app.network.api.MobileLoginBasicApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class TestServiceApiB {
    private static MobileLoginBasicApi testServiceApiB;

    static {
        buildAdapter();
    }

    public static MobileLoginBasicApi getTestServiceApiB() {
        return testServiceApiB;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        // TestServiceApiC builds the same interface with RegionSummaryDeserializer for
        // BusinessRecord, so the proxy a caller picks decides how BusinessRecord is parsed.
        gsonBuilder.registerTypeAdapter(BusinessRecord.class, new NopSummaryDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        restAdapterBuilder.setEndpoint("https://api.example/Test_Service/Service.asmx").setConverter(new GsonConverter(gson)).
                setRequestInterceptor(new TokenHeaderInterceptorC()).setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        MobileLoginBasicApi service = restAdapterBuilder.build().create(
                MobileLoginBasicApi.class);

        // Each class keeps its own instance, so this proxy is distinct from the one held by
        // TestServiceApiC.
        testServiceApiB = service;
    }
}
