/*
 * Creates a second SalesMobileCollectionApi proxy at class initialization, on the same endpoint as
 * PolicyTrackerServiceProviderA. The two register different ReportSummary adapters. This one uses
 * TargetRegionAdapter, so a response read here is not shaped by TargetSummaryAdapter.
 */
package app.api.client;

import app.mapper.TargetRegionAdapter;
import app.model.ReportSummary;
import app.network.api.SalesMobileCollectionApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class PolicyTrackerServiceProviderB {

    private static SalesMobileCollectionApi service;

    static {
        // Runs once at class initialization.
        createService();
    }

    public static SalesMobileCollectionApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Gson picks this adapter for the ArrayList<ReportSummary> elements that
        // fetchSalesMobileCollection delivers to its callback.
        gsonBuilder.registerTypeAdapter(ReportSummary.class, new TargetRegionAdapter());
        Gson gson = gsonBuilder.create();

        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://web.insurer.example/Policy_Tracker_CRM_New/WebServices.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new PolicyTrackerTokenInterceptorB()).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(SalesMobileCollectionApi.class);
    }
}
