package app.model;

/**
 * One earlier appointment of a lead.
 */
public class Appointment {
    private String date;
    private String time;

    public String getDate() { return date; }
    public void setAppointmentDate(String date) { this.date = date; }
    public String getTime() { return time; }
    public void setAppointmentTime(String time) { this.time = time; }
}
