/*
 * Holds one appointment's date and time as strings; the setters use the field names, while the
 * getters read them back as date and time.
 */
package app.model;

public class Appointment {
    private String appointmentDate;
    private String appointmentTime;

    public void setAppointmentDate(String appointmentDate) { this.appointmentDate = appointmentDate; }
    public void setAppointmentTime(String appointmentTime) { this.appointmentTime = appointmentTime; }
    public String getDate() { return appointmentDate; }
    public String getTime() { return appointmentTime; }
}
