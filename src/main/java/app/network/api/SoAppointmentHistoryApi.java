/*
 * Posts params as form fields to /SOAppointmentHistory and delivers the reply, parsed as a list of
 * Appointment items, to cb asynchronously.
 */
package app.network.api;

import app.model.Appointment;

import java.util.ArrayList;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface SoAppointmentHistoryApi {
    @FormUrlEncoded
    @POST("/SOAppointmentHistory")
    void fetchSoAppointmentHistory(@FieldMap Map<String, String> params, Callback<ArrayList<Appointment>> cb);
}
