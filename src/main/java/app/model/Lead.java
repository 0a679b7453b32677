/*
 * Holds one lead as text fields, filled through setters and read through a smaller set of getters,
 * several of which go under a second name. Some setters share a field with another setter, so the
 * last call wins: setEmail with setCustomerName, setMobile with setContactNumber, setLeadSource
 * with setSourceOfLead. Other near-named fields are separate, such as email and emailAddress or
 * fId and funnelId, so writing one never changes the other.
 */
package app.model;

/**
 * Every field has a setter, but only some can be read back. Age, income, pincode and dates are
 * Strings with no range or format checks, so "abc" is accepted as an age.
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
    private String funnelId;
    private String altContactNumber;
    private String emailAddress;
    private String address;
    private String existingCustomer;
    private String noOfFamilyMembers;
    private String bankName;
    private String branchCode;
    private String branchName;
    private String zccSupportRequired;
    private String preferredVisitingDate;
    private String preferredVisitingTime;
    /**
     * validated, leadStatus and status are three separate fields; only status and leadStatus can
     * be read back, through getStatus or getRole and through getRegion.
     */
    private String validated;
    private String leadStatus;
    private String createdBy;
    private String createdDate;
    private String modifiedBy;
    private String modifiedDate;
    private String fId;

    /**
     * Setters here store the value as given; passing null simply clears the field.
     */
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

    /**
     * getStatus and getRole both return status, written only by setStatus.
     */
    public String getStatus() { return status; }
    public String getPriority() { return priority; }
    /**
     * getEmail returns email, which setCustomerName also writes; e.g. setEmail("e1") then
     * setCustomerName("N1") makes getEmail() return "N1".
     */
    public String getEmail() { return email; }
    /**
     * getMobile, getMobileNumber and getAlias all return mobile, written by setMobile or
     * setContactNumber.
     */
    public String getMobile() { return mobile; }
    /**
     * getState and getZone read separate fields: zone is not derived from state or pincode.
     */
    public String getState() { return state; }
    public String getZone() { return zone; }
    /**
     * getAssignedTo returns the assignedTo text as given; nothing links it to createdBy or
     * modifiedBy.
     */
    public String getAssignedTo() { return assignedTo; }

    // A lead found by the SO search. The result list reads it under other names: the customer name
    // as email, the contact number as alias (and mobile number), the lead status as region, the
    // status as role, and the preferred visiting date as the appointment date.
    public void setFId(String fId) { this.fId = fId; }
    /**
     * funnelId is apart from fId: setFId("7") leaves getFunnelId() unchanged.
     */
    public String getFunnelId() { return funnelId; }
    public void setFunnelId(String funnelId) { this.funnelId = funnelId; }
    public void setCustomerName(String email) { this.email = email; }
    public String getAlias() { return mobile; }
    public String getMobileNumber() { return mobile; }
    public void setContactNumber(String mobile) { this.mobile = mobile; }
    public void setAltContactNumber(String altContactNumber) { this.altContactNumber = altContactNumber; }
    /**
     * emailAddress is not what getEmail returns, so setEmailAddress does not change getEmail().
     */
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }
    public void setAddress(String address) { this.address = address; }
    public void setExistingCustomer(String existingCustomer) { this.existingCustomer = existingCustomer; }
    public void setNoOfFamilyMembers(String noOfFamilyMembers) { this.noOfFamilyMembers = noOfFamilyMembers; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public void setBranchCode(String branchCode) { this.branchCode = branchCode; }
    public void setBranchName(String branchName) { this.branchName = branchName; }
    public void setZccSupportRequired(String zccSupportRequired) { this.zccSupportRequired = zccSupportRequired; }
    /**
     * setSourceOfLead and setLeadSource write the same leadSource field.
     */
    public void setSourceOfLead(String leadSource) { this.leadSource = leadSource; }
    /**
     * getAppointmentDate reads preferredVisitingDate; the visiting time is kept in its own field.
     */
    public String getAppointmentDate() { return preferredVisitingDate; }
    public void setPreferredVisitingDate(String preferredVisitingDate) { this.preferredVisitingDate = preferredVisitingDate; }
    public void setPreferredVisitingTime(String preferredVisitingTime) { this.preferredVisitingTime = preferredVisitingTime; }
    public void setValidated(String validated) { this.validated = validated; }
    /**
     * getRegion reads leadStatus, not zone or state; setLeadStatus("Hot") makes getRegion() return
     * "Hot".
     */
    public String getRegion() { return leadStatus; }
    public void setLeadStatus(String leadStatus) { this.leadStatus = leadStatus; }
    public String getRole() { return status; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    /**
     * Created and modified dates are stored as given, with no ordering between them enforced.
     */
    public void setCreatedDate(String createdDate) { this.createdDate = createdDate; }
    public void setModifiedBy(String modifiedBy) { this.modifiedBy = modifiedBy; }
    public void setModifiedDate(String modifiedDate) { this.modifiedDate = modifiedDate; }
}
