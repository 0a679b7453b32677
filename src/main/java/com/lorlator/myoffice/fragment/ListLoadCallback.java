/*
 * Delivers a list of previous appointments from a Retrofit call to the owning MeetingFragment. A
 * non-empty list goes to owner.showPrevAppointments. A null or empty list, or any failed call,
 * shows the no-data toast through the stored context.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.widget.Toast;

import app.model.Appointment;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//Callback for loading previous appointments
class ListLoadCallback implements
        Callback<ArrayList<Appointment>> {

    /**
     * Receives showPrevAppointments; fixed at construction.
     */
    final MeetingFragment owner;
    /**
     * Used for every toast, so messages do not depend on the fragment's activity.
     */
    final Context context;

    ListLoadCallback(MeetingFragment mother, Context context) {
        owner = mother;
        this.context = context;
    }

    private void handleList(ArrayList<Appointment> appointmentsList) {
        // Any exception from the toast or from showPrevAppointments is caught and printed, so
        // success never throws. The outer finally block does nothing.
        try {

            try {
                if (appointmentsList == null || appointmentsList.size() <= 0) {

                    Toast.makeText(context, R.string.no_data_found,
                            Toast.LENGTH_SHORT).show();

                } else {
                    owner.showPrevAppointments(appointmentsList);
                }
            }

            catch (Exception exception) {
                exception.printStackTrace();

            }

        } finally {

        }
    }

    @Override
    public void success(
            ArrayList<Appointment> appointmentsList,
            Response response) {

        handleList(appointmentsList);
    }

    @Override
    public void failure(RetrofitError ex) {
        try {

            try {
                // A failure shows the same no-data message as an empty list, not the error's own
                // message.
                Toast.makeText(context, R.string.no_data_found,
                        Toast.LENGTH_SHORT).show();

            } catch (NullPointerException exception) {

                exception.printStackTrace();
            }

        } finally {

        }
    }
}
