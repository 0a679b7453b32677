/*
 * Sets up a VriddhiApi proxy for the policy tracker web service in a static initializer and
 * returns it from getPolicyTrackerApiC. BusinessParameter values are read with
 * BusinessParamDeserializer, and each request gets a Token header from TokenHeaderInterceptorH.
 */
package app.api.client;

import app.mapper.BusinessParamDeserializer;
import app.model.BusinessParameter;
import app.network.api.VriddhiApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

public class PolicyTrackerApiC {
    private static VriddhiApi policyTrackerApiC;

    static {
        buildAdapter();
    }

    public static VriddhiApi getPolicyTrackerApiC() {
        return policyTrackerApiC;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        // registerTypeAdapter applies to BusinessParameter exactly and not to its subclasses.
        gsonBuilder.registerTypeAdapter(BusinessParameter.class, new BusinessParamDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        // No log level is set on this builder, so Retrofit's default of no logging applies to this
        // proxy.
        restAdapterBuilder.setEndpoint("https://api.example/Policy_Tracker_CRM_New/WebServices.asmx").setConverter(new GsonConverter(gson)).
                setRequestInterceptor(new TokenHeaderInterceptorH()).setClient(new OkClient(new OkHttpClient()));

        // Create a WebService for the Api
        VriddhiApi service = restAdapterBuilder.build().create(
                VriddhiApi.class);

        policyTrackerApiC = service;
    }
}
