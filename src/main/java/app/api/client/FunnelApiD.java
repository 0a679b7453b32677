/*
 * Builds one Retrofit proxy of FamilyDetailsApi for the Funnel web service when the class is first
 * initialized, and returns that same proxy from getFunnelApiD. Responses pass through a Gson
 * converter that reads FamilyMember through FamilyMemberDeserializer.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.FamilyMemberDeserializer;
import app.model.FamilyMember;
import app.network.api.FamilyDetailsApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelApiD {
    private static FamilyDetailsApi funnelApiD;

    static {
        buildAdapter();
    }

    public static FamilyDetailsApi getFunnelApiD() {
        return funnelApiD;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(FamilyMember.class, new FamilyMemberDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        // Requests go out through OkHttp wrapped by Retrofit's OkClient, and no interceptor is
        // attached here.
        restAdapterBuilder.setEndpoint("https://leads.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).
                setClient(new OkClient(new OkHttpClient()));

        // BASIC logging records each request's method and URL plus the response status and elapsed
        // time.
        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        FamilyDetailsApi service = restAdapterBuilder.build().create(
                FamilyDetailsApi.class);

        funnelApiD = service;
    }
}
