/*
 * Holds sixty-two string fields for one lead and only stores and returns them. Nothing here
 * parses, trims or checks a value, so every date, time, code and count comes back exactly as it
 * was set, and a field that was never set reads as null. Several getters are named for how screens
 * show a value rather than after the setter that fills it, and a few fields have two setters or
 * two getters, so tracing a value means following the field, not the name.
 */
package app.model;

/**
 * The full record of one lead (funnel) with its meeting details. Dates come as
 * "M/d/yyyy h:mm:ss AM" ("1/1/1900 12:00:00 AM" for none) and times as "HH:mm:ss"; the
 * propensity is "0", "1", "2" or "".
 */
public class FunnelData {
    /**
     * fId is kept apart from funnelId: setFId and setFunnelId write different fields, and
     * getFunnelId returns funnelId only, so an id given to setFId does not come back through it.
     */
    private String fId;
    private String funnelId;
    private String customerName;
    private String contactNumber;
    /**
     * The alternate number is its own field and never stands in for contactNumber; getContactNo
     * does not read it.
     */
    private String altContactNumber;
    private String emailAddress;
    private String address;
    private String city;
    private String pincode;
    private String age;
    private String existingSudlifeCustomer;
    private String noOfFamilyMembers;
    private String occupation;
    private String bankName;
    private String branchCode;
    private String branchName;
    private String zccSupportRequired;
    private String sourceOfLead;
    private String preferredVisitingDate;
    private String preferredVisitingTime;
    private String soRegionCode;
    private String bmCode;
    private String avpCode;
    private String rhCode;
    private String status;
    private String validated;
    private String leadStatus;
    private String conversionStatus;
    private String flag;
    private String createdBy;
    private String createdDate;
    private String modifiedBy;
    private String modifiedDate;
    private String trackLeadId;
    private String maritalStatus;
    private String education;
    private String leadType;
    private String remarks;
    private String appointmentDate;
    private String appointmentTime;
    private String financialPlanningDoneFor;
    private String financialPlanningInFutureFor;
    /**
     * The tentative years and amount are set and read independently, and nothing here requires
     * both to be present.
     */
    private String tentativeInvestmentYears;
    private String tentativeAmount;
    private String visitingDate;
    private String visitingTime;
    private String product1;
    private String product2;
    private String incomeBand;
    private String premiumExpected;
    private String proposalNumber;
    private String status1;
    private String statusFlag;
    private String applicationNumber;
    private String custCallConnected;
    private String custCallNotConnectReason;
    private String conversionPropensity;
    private String nextFollowupDate;
    private String zccStatus;
    private String callbackDate;
    private String callbackTime;
    private String preferredLanguage;

    public void setFId(String fId) { this.fId = fId; }
    public String getFunnelId() { return funnelId; }
    public void setFunnelId(String funnelId) { this.funnelId = funnelId; }
    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    /**
     * getContactNo and getMobileNumber return the same contactNumber, so a change made through
     * setContactNumber shows under both names.
     */
    public String getContactNo() { return contactNumber; }
    public String getMobileNumber() { return contactNumber; }
    public void setContactNumber(String contactNumber) { this.contactNumber = contactNumber; }
    public String getAltContactNumber() { return altContactNumber; }
    public void setAltContactNumber(String altContactNumber) { this.altContactNumber = altContactNumber; }
    public String getEmailAddress() { return emailAddress; }
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    /**
     * The getter and setter spell the name differently, getPinCode and setPincode, but both use
     * the pincode field.
     */
    public String getPinCode() { return pincode; }
    public void setPincode(String pincode) { this.pincode = pincode; }
    public void setAge(String age) { this.age = age; }
    public void setExistingSudlifeCustomer(String existingSudlifeCustomer) { this.existingSudlifeCustomer = existingSudlifeCustomer; }
    /**
     * The getter name is singular and the setter name plural, but both touch noOfFamilyMembers and
     * pass its string through unchanged.
     */
    public String getNoOfFamilyMember() { return noOfFamilyMembers; }
    public void setNoOfFamilyMembers(String noOfFamilyMembers) { this.noOfFamilyMembers = noOfFamilyMembers; }
    public void setOccupation(String occupation) { this.occupation = occupation; }
    public String getBankName() { return bankName; }
    /**
     * getBank is a second name for getBankName.
     */
    public String getBank() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    /**
     * The branch code and branch name are stored separately; setting one neither looks up nor
     * changes the other.
     */
    public String getBranchCode() { return branchCode; }
    public void setBranchCode(String branchCode) { this.branchCode = branchCode; }
    public String getBranchName() { return branchName; }
    public void setBranchName(String branchName) { this.branchName = branchName; }
    public String getZccSupportRequired() { return zccSupportRequired; }
    public void setZccSupportRequired(String zccSupportRequired) { this.zccSupportRequired = zccSupportRequired; }
    public String getSourceOfLead() { return sourceOfLead; }
    public void setSourceOfLead(String sourceOfLead) { this.sourceOfLead = sourceOfLead; }
    /**
     * The preferred visiting date and time come back as the preferred calling date and time: after
     * setPreferredVisitingDate(d), getPreferredCallingDate() returns d unchanged.
     */
    public String getPreferredCallingDate() { return preferredVisitingDate; }
    public void setPreferredVisitingDate(String preferredVisitingDate) { this.preferredVisitingDate = preferredVisitingDate; }
    public String getPreferredCallingTime() { return preferredVisitingTime; }
    public void setPreferredVisitingTime(String preferredVisitingTime) { this.preferredVisitingTime = preferredVisitingTime; }
    public void setSoRegionCode(String soRegionCode) { this.soRegionCode = soRegionCode; }
    public void setBmCode(String bmCode) { this.bmCode = bmCode; }
    public void setAvpCode(String avpCode) { this.avpCode = avpCode; }
    public void setRhCode(String rhCode) { this.rhCode = rhCode; }
    /**
     * status, status1, statusFlag, leadStatus, conversionStatus and zccStatus are six independent
     * fields. setStatus changes only the first, and getStatus reads only that one.
     */
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public void setValidated(String validated) { this.validated = validated; }
    public String getLeadStatus() { return leadStatus; }
    public void setLeadStatus(String leadStatus) { this.leadStatus = leadStatus; }
    public String getConversionStatus() { return conversionStatus; }
    public void setConversionStatus(String conversionStatus) { this.conversionStatus = conversionStatus; }
    public void setFlag(String flag) { this.flag = flag; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    /**
     * The created date is returned as the raw string; any conversion to a date or a display form
     * happens outside this class.
     */
    public String getCreatedDate() { return createdDate; }
    public void setCreatedDate(String createdDate) { this.createdDate = createdDate; }
    public void setModifiedBy(String modifiedBy) { this.modifiedBy = modifiedBy; }
    public void setModifiedDate(String modifiedDate) { this.modifiedDate = modifiedDate; }
    public void setTrackLeadId(String trackLeadId) { this.trackLeadId = trackLeadId; }
    public String getMaritalStatus() { return maritalStatus; }
    public void setMaritalStatus(String maritalStatus) { this.maritalStatus = maritalStatus; }
    public String getEducation() { return education; }
    public void setEducation(String education) { this.education = education; }
    public String getLeadType() { return leadType; }
    public void setLeadType(String leadType) { this.leadType = leadType; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    /**
     * The appointment date and time form a pair of their own, separate from both the preferred and
     * the actual visiting pairs.
     */
    public String getAppointmentDate() { return appointmentDate; }
    public void setAppointmentDate(String appointmentDate) { this.appointmentDate = appointmentDate; }
    public String getAppointmentTime() { return appointmentTime; }
    public void setAppointmentTime(String appointmentTime) { this.appointmentTime = appointmentTime; }
    public String getFinancialPlanningDoneFor() { return financialPlanningDoneFor; }
    public void setFinancialPlanningDoneFor(String financialPlanningDoneFor) { this.financialPlanningDoneFor = financialPlanningDoneFor; }
    public String getFinancialPlanningInFutureFor() { return financialPlanningInFutureFor; }
    /**
     * getFinancialPlanningInFuture and getFinancialPlanningInFutureFor are two getters for the
     * same field.
     */
    public String getFinancialPlanningInFuture() { return financialPlanningInFutureFor; }
    public void setFinancialPlanningInFutureFor(String financialPlanningInFutureFor) { this.financialPlanningInFutureFor = financialPlanningInFutureFor; }
    public String getTentativeInvestmentYears() { return tentativeInvestmentYears; }
    public void setTentativeInvestmentYears(String tentativeInvestmentYears) { this.tentativeInvestmentYears = tentativeInvestmentYears; }
    public String getTentativeAmount() { return tentativeAmount; }
    public void setTentativeAmount(String tentativeAmount) { this.tentativeAmount = tentativeAmount; }
    /**
     * visitingDate and visitingTime are not linked to preferredVisitingDate and
     * preferredVisitingTime, so setting the actual visit leaves the preferred one as it was.
     */
    public String getVisitingDate() { return visitingDate; }
    public void setVisitingDate(String visitingDate) { this.visitingDate = visitingDate; }
    public String getVisitingTime() { return visitingTime; }
    public void setVisitingTime(String visitingTime) { this.visitingTime = visitingTime; }
    /**
     * product1 and product2 are two fixed slots, and there is no list, so a third product has no
     * field here.
     */
    public String getProduct1() { return product1; }
    public void setProduct1(String product1) { this.product1 = product1; }
    public String getProduct2() { return product2; }
    public void setProduct2(String product2) { this.product2 = product2; }
    public String getIncomeBand() { return incomeBand; }
    public void setIncomeBand(String incomeBand) { this.incomeBand = incomeBand; }
    /**
     * The expected premium is a string like every other field, so a caller that needs a number
     * must parse it, and parsing an empty or null value fails.
     */
    public String getPremiumExpected() { return premiumExpected; }
    public void setPremiumExpected(String premiumExpected) { this.premiumExpected = premiumExpected; }
    public String getProposalNumber() { return proposalNumber; }
    public void setProposalNumber(String proposalNumber) { this.proposalNumber = proposalNumber; }
    public void setStatus1(String status1) { this.status1 = status1; }
    public String getStatusFlag() { return statusFlag; }
    public void setStatusFlag(String statusFlag) { this.statusFlag = statusFlag; }
    public void setApplicationNumber(String applicationNumber) { this.applicationNumber = applicationNumber; }
    /**
     * Two setters fill custCallConnected, so getCustomerCallConnected returns whatever
     * setCustCallConnected or setCustomerCallConnected stored last.
     */
    public String getCustomerCallConnected() { return custCallConnected; }
    public void setCustCallConnected(String custCallConnected) { this.custCallConnected = custCallConnected; }
    public void setCustomerCallConnected(String custCallConnected) { this.custCallConnected = custCallConnected; }
    /**
     * getCallNotConnectReason reads the reason set through setCustCallNotConnectReason.
     */
    public String getCallNotConnectReason() { return custCallNotConnectReason; }
    public void setCustCallNotConnectReason(String custCallNotConnectReason) { this.custCallNotConnectReason = custCallNotConnectReason; }
    /**
     * getPropensity and getPotential both return conversionPropensity: after
     * setConversionPropensity("2") each returns "2", and after setConversionPropensity("") each
     * returns the empty string.
     */
    public String getPropensity() { return conversionPropensity; }
    public String getPotential() { return conversionPropensity; }
    public void setConversionPropensity(String conversionPropensity) { this.conversionPropensity = conversionPropensity; }
    /**
     * The next follow-up date is kept as received, with no check that it falls after any other
     * date in the record.
     */
    public String getNextFollowupDate() { return nextFollowupDate; }
    public void setNextFollowupDate(String nextFollowupDate) { this.nextFollowupDate = nextFollowupDate; }
    public String getZccStatus() { return zccStatus; }
    public void setZccStatus(String zccStatus) { this.zccStatus = zccStatus; }
    /**
     * The callback date and time are another separate pair, apart from the appointment and
     * visiting pairs.
     */
    public String getCallbackDate() { return callbackDate; }
    public void setCallbackDate(String callbackDate) { this.callbackDate = callbackDate; }
    public String getCallbackTime() { return callbackTime; }
    public void setCallbackTime(String callbackTime) { this.callbackTime = callbackTime; }
    /**
     * getPreferredLang returns the value given to setPreferredLanguage.
     */
    public String getPreferredLang() { return preferredLanguage; }
    public void setPreferredLanguage(String preferredLanguage) { this.preferredLanguage = preferredLanguage; }
}
