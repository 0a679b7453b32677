/*
 * Creates a MobileLoginApi proxy for the test service web service once, during class
 * initialization, and returns it from getTestServiceApi. The converter's Gson reads
 * MobileLoginResult with RegionDeserializer, and TokenHeaderInterceptorB adds a Token header to
 * each request.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.RegionDeserializer;
import app.model.MobileLoginResult;
import app.network.api.MobileLoginApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class TestServiceApi {
    private static MobileLoginApi testServiceApi;

    static {
        buildAdapter();
    }

    public static MobileLoginApi getTestServiceApi() {
        return testServiceApi;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Gson looks up this adapter whenever it needs a MobileLoginResult, so that type is not
        // mapped reflectively through this converter.
        gsonBuilder.registerTypeAdapter(MobileLoginResult.class, new RegionDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        // TestServiceApiB and TestServiceApiC call this same base URL with their own proxies and
        // interceptors.
        restAdapterBuilder.setEndpoint("https://api.example/Test_Service/Service.asmx").setConverter(new GsonConverter(gson)).
                setRequestInterceptor(new TokenHeaderInterceptorB()).setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        MobileLoginApi service = restAdapterBuilder.build().create(
                MobileLoginApi.class);

        testServiceApi = service;
    }
}
