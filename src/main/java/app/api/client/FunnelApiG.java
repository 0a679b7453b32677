/*
 * Creates a ProductListApi proxy for the Funnel web service once, during static initialization,
 * and serves it from getFunnelApiG. The converter's Gson routes Product values through
 * ProductDeserializer, and other types use default mapping.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.mapper.ProductDeserializer;
import app.model.Product;
import app.network.api.ProductListApi;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FunnelApiG {
    private static ProductListApi funnelApiG;

    static {
        // Because this runs in a static block, the proxy exists before any static method of the
        // class returns, and JVM class initialization keeps the build to one run even when several
        // threads touch the class first.
        buildAdapter();
    }

    public static ProductListApi getFunnelApiG() {
        return funnelApiG;
    }

    private static void buildAdapter() {
        //Create Type Adapters on the fly

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Product.class, new ProductDeserializer());

        Gson gson = gsonBuilder.create();

        //Build adapter to consume WebService
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        restAdapterBuilder.setEndpoint("https://leads.example/FunnelService/Funnel.asmx").setConverter(new GsonConverter(gson)).
                setClient(new OkClient(new OkHttpClient()));

        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.BASIC);

        // Create a WebService for the Api
        ProductListApi service = restAdapterBuilder.build().create(
                ProductListApi.class);

        funnelApiG = service;
    }
}
