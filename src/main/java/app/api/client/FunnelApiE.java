/*
 * Prepares the InsertFamilyDetailApi proxy for the Funnel web service inside a static initializer
 * and returns it from getFunnelApiE. The JVM runs that initializer once, so every caller shares
 * the single proxy and its OkHttp client.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.SingleColumnDeserializer;
import app.model.ContactRecordD;
import app.network.api.InsertFamilyDetailApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelApiE {
    private static InsertFamilyDetailApi funnelApiE;

    static {
        buildAdapter();
    }

    public static InsertFamilyDetailApi getFunnelApiE() {
        return funnelApiE;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        // ContactRecordD is read with SingleColumnDeserializer, while other model types in a
        // response use Gson's reflective mapping.
        gsonBuilder.registerTypeAdapter(ContactRecordD.class, new SingleColumnDeserializer());

        // Gson is created after the registration because a built Gson instance does not see
        // adapters added to the builder later.
        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        restAdapterBuilder.setEndpoint("https://leads.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).
                setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        InsertFamilyDetailApi service = restAdapterBuilder.build().create(
                InsertFamilyDetailApi.class);

        funnelApiE = service;
    }
}
