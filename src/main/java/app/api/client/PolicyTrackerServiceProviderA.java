/*
 * Builds one SalesMobileCollectionApi proxy at class initialization and shares it via getService.
 * PolicyTrackerServiceProviderB builds the same API on the same endpoint but with
 * TargetRegionAdapter. Which provider a caller picks therefore decides how each ReportSummary is
 * parsed; this one uses TargetSummaryAdapter.
 */
package app.api.client;

import app.mapper.TargetSummaryAdapter;
import app.model.ReportSummary;
import app.network.api.SalesMobileCollectionApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class PolicyTrackerServiceProviderA {

    private static SalesMobileCollectionApi service;

    static {
        createService();
    }

    public static SalesMobileCollectionApi getService() {
        return service;
    }

    private static void createService() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(ReportSummary.class, new TargetSummaryAdapter());
        Gson gson = gsonBuilder.create();

        // PolicyTrackerTokenInterceptorA adds the Token header; BASIC logs only request and
        // response lines.
        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint("https://web.insurer.example/Policy_Tracker_CRM_New/WebServices.asmx").setConverter(new GsonConverter(gson)).setRequestInterceptor(new PolicyTrackerTokenInterceptorA()).setClient(new OkClient(new OkHttpClient()));
        RestAdapter adapter = builder.setLogLevel(RestAdapter.LogLevel.BASIC).build();

        service  = adapter.create(SalesMobileCollectionApi.class);
    }
}
