package app.model;

/**
 * One row of the lead funnel MIS report: the counts of one employee's leads at each stage.
 */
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

    public String getTitle() { return name; }
    public void setName(String name) { this.name = name; }
    public void setBusinessCode(String businessCode) { this.businessCode = businessCode; }
    public void setRole(String role) { this.role = role; }
    public String getNoOfLeadsRequired() { return leadRequired; }
    public void setLeadRequired(String leadRequired) { this.leadRequired = leadRequired; }
    public String getNoOfLeadsSubmitted() { return leadsSubmittedValidated; }
    public void setLeadsSubmittedValidated(String leads) { this.leadsSubmittedValidated = leads; }
    public String getNoOfLeadsPendingForValidation() { return leadsPendingForValidation; }
    public void setLeadsPendingForValidation(String leads) { this.leadsPendingForValidation = leads; }
    public String getConverted() { return converted; }
    public void setConverted(String converted) { this.converted = converted; }
    public String getFollowUp() { return followUp; }
    public void setFollowUp(String followUp) { this.followUp = followUp; }
    public String getNotInterestedSoStage() { return notInterested; }
    public void setNotInterested(String notInterested) { this.notInterested = notInterested; }
    public String getRejectedByLh() { return rejected; }
    public void setRejected(String rejected) { this.rejected = rejected; }
    public String getZccAppointment() { return zccAppointment; }
    public void setZccAppointment(String zccAppointment) { this.zccAppointment = zccAppointment; }
    public String getSoDirectAppointment() { return soDirectAppointment; }
    public void setSoDirectAppointment(String appointment) { this.soDirectAppointment = appointment; }
}
