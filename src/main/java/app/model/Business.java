/*
 * Holds the lead counts of one named entry as twelve strings. The setters are named after the
 * fields, but the getters carry the labels a screen shows, so each setter and getter pair meets
 * only through the field: getTitle reads name, getNoOfLeadsSubmitted reads
 * leadsSubmittedValidated, getRejectedByLh reads rejected and getNotInterestedSoStage reads
 * notInterested.
 */
package app.model;

public class Business {
    private String name;
    private String businessCode;
    private String role;
    private String leadRequired;
    private String leadsSubmittedValidated;
    private String leadsPendingForValidation;
    private String converted;
    private String followUp;
    private String notInterested;
    private String rejected;
    private String zccAppointment;
    private String soDirectAppointment;

    public void setName(String name) { this.name = name; }
    public void setBusinessCode(String businessCode) { this.businessCode = businessCode; }
    public void setRole(String role) { this.role = role; }
    /**
     * The counts stay strings, so a screen that adds or compares them must parse each one first.
     */
    public void setLeadRequired(String leadRequired) { this.leadRequired = leadRequired; }
    public void setLeadsSubmittedValidated(String leadsSubmittedValidated) { this.leadsSubmittedValidated = leadsSubmittedValidated; }
    public void setLeadsPendingForValidation(String leadsPendingForValidation) { this.leadsPendingForValidation = leadsPendingForValidation; }
    public void setConverted(String converted) { this.converted = converted; }
    public void setFollowUp(String followUp) { this.followUp = followUp; }
    public void setNotInterested(String notInterested) { this.notInterested = notInterested; }
    public void setRejected(String rejected) { this.rejected = rejected; }
    public void setZccAppointment(String zccAppointment) { this.zccAppointment = zccAppointment; }
    public void setSoDirectAppointment(String soDirectAppointment) { this.soDirectAppointment = soDirectAppointment; }
    public String getTitle() { return name; }
    /**
     * getNoOfLeadsRequired returns the value given to setLeadRequired, despite the different name.
     */
    public String getNoOfLeadsRequired() { return leadRequired; }
    public String getNoOfLeadsSubmitted() { return leadsSubmittedValidated; }
    public String getNoOfLeadsPendingForValidation() { return leadsPendingForValidation; }
    public String getRejectedByLh() { return rejected; }
    /**
     * The two appointment counts are separate fields, and each has its own setter and getter.
     */
    public String getZccAppointment() { return zccAppointment; }
    public String getSoDirectAppointment() { return soDirectAppointment; }
    public String getConverted() { return converted; }
    public String getFollowUp() { return followUp; }
    public String getNotInterestedSoStage() { return notInterested; }
}
