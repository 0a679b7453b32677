/*
 * RecyclerView adapter that shows one row per Appointment, with its date and time, inflating
 * list_item_appoinment for each new holder. It keeps the given list by reference, so the item
 * count and the bound data follow whatever that list holds when RecyclerView asks.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Appointment;

import com.lorlator.myoffice.R;

import java.util.List;

public class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.AppointmentViewHolder> {

    List<Appointment> appointments;
    Context context;

    public AppointmentAdapter(Context context, List<Appointment> appointments) {
        this.appointments = appointments;
        this.context = context;
    }

    private Appointment getAppointment(int position) {
        return appointments.get(position);
    }

    @Override
    public int getItemCount() {
        return appointments.size();
    }

    @Override
    public void onBindViewHolder(AppointmentViewHolder appointmentViewHolder, int i) {
        // The position comes from RecyclerView and must lie in 0..size-1 of the current list.
        Appointment car = getAppointment(i);
        appointmentViewHolder.dateText.setText(car.getDate());
        appointmentViewHolder.timeText.setText(car.getTime());
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving RecyclerView to attach the row.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_appoinment, viewGroup, false);
        return new AppointmentViewHolder(itemView);
    }

    class AppointmentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initialisers run after super(itemView) in the constructor, so itemView is already
         * set when findViewById runs.
         */
        TextView dateText = (TextView) itemView.findViewById(R.id.txt_date);
        TextView timeText = (TextView) itemView.findViewById(R.id.txt_time);

        public AppointmentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
