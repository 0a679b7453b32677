package app.model;

/**
 * Every field has a setter, but only status, priority, email, mobile, state, zone and assignedTo
 * can be read back here. Age, income, pincode and dates are Strings with no range or format
 * checks, so "abc" is accepted as an age.
 */
public class Lead {
    private String leadId;
    private String leadName;
    private String age;
    private String mobile;
    private String email;
    private String dob;
    private String gender;
    private String maritalStatus;
    private String state;
    private String pincode;
    private String city;
    private String occupation;
    private String education;
    private String income;
    private String product;
    private String zone;
    private String leadSource;
    private String status;
    private String callStatus;
    private String callDate;
    private String followUpDate;
    private String remarks;
    private String priority;
    private String nextAction;
    private String tenure;
    private String assignedTo;
    private String channel;

    public void setLeadId(String id) { this.leadId = id; }
    public void setLeadName(String n) { this.leadName = n; }
    public void setAge(String a) { this.age = a; }
    public void setMobile(String m) { this.mobile = m; }
    public void setEmail(String e) { this.email = e; }
    public void setDob(String d) { this.dob = d; }
    public void setGender(String g) { this.gender = g; }
    public void setMaritalStatus(String m) { this.maritalStatus = m; }
    public void setState(String s) { this.state = s; }
    public void setPincode(String p) { this.pincode = p; }
    public void setCity(String c) { this.city = c; }
    public void setOccupation(String o) { this.occupation = o; }
    public void setEducation(String e) { this.education = e; }
    public void setIncome(String i) { this.income = i; }
    public void setProduct(String p) { this.product = p; }
    public void setZone(String z) { this.zone = z; }
    public void setLeadSource(String ls) { this.leadSource = ls; }
    public void setStatus(String s) { this.status = s; }
    public void setCallStatus(String cs) { this.callStatus = cs; }
    public void setCallDate(String cd) { this.callDate = cd; }
    public void setFollowUpDate(String fd) { this.followUpDate = fd; }
    public void setRemarks(String r) { this.remarks = r; }
    public void setPriority(String p) { this.priority = p; }
    public void setNextAction(String na) { this.nextAction = na; }
    public void setTenure(String t) { this.tenure = t; }
    public void setAssignedTo(String at) { this.assignedTo = at; }
    public void setChannel(String c) { this.channel = c; }

    public String getStatus() { return status; }
    public String getPriority() { return priority; }
    public String getEmail() { return email; }
    public String getMobile() { return mobile; }
    public String getState() { return state; }
    public String getZone() { return zone; }
    public String getAssignedTo() { return assignedTo; }
}
