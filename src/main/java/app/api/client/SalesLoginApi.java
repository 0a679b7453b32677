/*
 * Builds the RoleBusinessCodeApi proxy for the sales login web service during class initialization
 * and returns it from getSalesLoginApi. Its Gson converter parses LoginUser values with
 * UserDeserializer, and TokenHeaderInterceptorJ adds a Token header to every outgoing request.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.UserDeserializer;
import app.model.LoginUser;
import app.network.api.RoleBusinessCodeApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class SalesLoginApi {
    private static RoleBusinessCodeApi salesLoginApi;

    static {
        // Because the build runs in a static block, the first reference to SalesLoginApi performs
        // it, on whichever thread touches the class first.
        buildAdapter();
    }

    public static RoleBusinessCodeApi getSalesLoginApi() {
        return salesLoginApi;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(LoginUser.class, new UserDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        restAdapterBuilder.setEndpoint("https://api.example/SalesLoginMobile_New/Saleslogin.asmx").setConverter(new GsonConverter(gson)).
                setRequestInterceptor(new TokenHeaderInterceptorJ()).setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        RoleBusinessCodeApi service = restAdapterBuilder.build().create(
                RoleBusinessCodeApi.class);

        // The proxy is stored only after every builder step succeeds.
        salesLoginApi = service;
    }
}
