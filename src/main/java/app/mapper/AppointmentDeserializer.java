/*
 * Maps one JSON object to an Appointment, copying the Appointment_Date and Appointment_Time values
 * as raw strings with no date or time parsing.
 */
package app.mapper;

import app.model.Appointment;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class AppointmentDeserializer implements JsonDeserializer<Appointment> {

    @Override
    public Appointment deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        Appointment appointment = new Appointment();
        // Both keys are required and matched case-sensitively; an absent key yields null from get,
        // and the chained getAsString throws NullPointerException.
        appointment.setAppointmentDate(jsonObject.get("Appointment_Date").getAsString());
        appointment.setAppointmentTime(jsonObject.get("Appointment_Time").getAsString());
        return appointment;
    }
}
