/*
 * Posts params to /TrackFunneldetails_V1_8 and parses each reply element into FunnelData, the type
 * LeadAdapter fills key by key from 62 fields.
 */
package app.network.api;

import app.model.FunnelData;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface TrackFunnelDetailsApi {
    @FormUrlEncoded
    @POST("/TrackFunneldetails_V1_8")
    void fetchTrackFunnelDetails(@FieldMap Map<String, String> params, Callback<ArrayList<FunnelData>> cb);
}
