package app.model;

public class FunnelData {
    private String fId;
    private String funnelId;
    private String customerName;
    private String contactNumber;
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
    public void setFunnelId(String funnelId) { this.funnelId = funnelId; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public void setContactNumber(String contactNumber) { this.contactNumber = contactNumber; }
    public void setAltContactNumber(String altContactNumber) { this.altContactNumber = altContactNumber; }
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }
    public void setAddress(String address) { this.address = address; }
    public void setCity(String city) { this.city = city; }
    public void setPincode(String pincode) { this.pincode = pincode; }
    public void setAge(String age) { this.age = age; }
    public void setExistingSudlifeCustomer(String existingSudlifeCustomer) { this.existingSudlifeCustomer = existingSudlifeCustomer; }
    public void setNoOfFamilyMembers(String noOfFamilyMembers) { this.noOfFamilyMembers = noOfFamilyMembers; }
    public void setOccupation(String occupation) { this.occupation = occupation; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public void setBranchCode(String branchCode) { this.branchCode = branchCode; }
    public void setBranchName(String branchName) { this.branchName = branchName; }
    public void setZccSupportRequired(String zccSupportRequired) { this.zccSupportRequired = zccSupportRequired; }
    public void setSourceOfLead(String sourceOfLead) { this.sourceOfLead = sourceOfLead; }
    public void setPreferredVisitingDate(String preferredVisitingDate) { this.preferredVisitingDate = preferredVisitingDate; }
    public void setPreferredVisitingTime(String preferredVisitingTime) { this.preferredVisitingTime = preferredVisitingTime; }
    public void setSoRegionCode(String soRegionCode) { this.soRegionCode = soRegionCode; }
    public void setBmCode(String bmCode) { this.bmCode = bmCode; }
    public void setAvpCode(String avpCode) { this.avpCode = avpCode; }
    public void setRhCode(String rhCode) { this.rhCode = rhCode; }
    public void setStatus(String status) { this.status = status; }
    public void setValidated(String validated) { this.validated = validated; }
    public void setLeadStatus(String leadStatus) { this.leadStatus = leadStatus; }
    public void setConversionStatus(String conversionStatus) { this.conversionStatus = conversionStatus; }
    public void setFlag(String flag) { this.flag = flag; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    public void setCreatedDate(String createdDate) { this.createdDate = createdDate; }
    public void setModifiedBy(String modifiedBy) { this.modifiedBy = modifiedBy; }
    public void setModifiedDate(String modifiedDate) { this.modifiedDate = modifiedDate; }
    public void setTrackLeadId(String trackLeadId) { this.trackLeadId = trackLeadId; }
    public void setMaritalStatus(String maritalStatus) { this.maritalStatus = maritalStatus; }
    public void setEducation(String education) { this.education = education; }
    public void setLeadType(String leadType) { this.leadType = leadType; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public void setAppointmentDate(String appointmentDate) { this.appointmentDate = appointmentDate; }
    public void setAppointmentTime(String appointmentTime) { this.appointmentTime = appointmentTime; }
    public void setFinancialPlanningDoneFor(String financialPlanningDoneFor) { this.financialPlanningDoneFor = financialPlanningDoneFor; }
    public void setFinancialPlanningInFutureFor(String financialPlanningInFutureFor) { this.financialPlanningInFutureFor = financialPlanningInFutureFor; }
    public void setTentativeInvestmentYears(String tentativeInvestmentYears) { this.tentativeInvestmentYears = tentativeInvestmentYears; }
    public void setTentativeAmount(String tentativeAmount) { this.tentativeAmount = tentativeAmount; }
    public void setVisitingDate(String visitingDate) { this.visitingDate = visitingDate; }
    public void setVisitingTime(String visitingTime) { this.visitingTime = visitingTime; }
    public void setProduct1(String product1) { this.product1 = product1; }
    public void setProduct2(String product2) { this.product2 = product2; }
    public void setIncomeBand(String incomeBand) { this.incomeBand = incomeBand; }
    public void setPremiumExpected(String premiumExpected) { this.premiumExpected = premiumExpected; }
    public void setProposalNumber(String proposalNumber) { this.proposalNumber = proposalNumber; }
    public void setStatus1(String status1) { this.status1 = status1; }
    public void setStatusFlag(String statusFlag) { this.statusFlag = statusFlag; }
    public void setApplicationNumber(String applicationNumber) { this.applicationNumber = applicationNumber; }
    public void setCustCallConnected(String custCallConnected) { this.custCallConnected = custCallConnected; }
    public void setCustCallNotConnectReason(String custCallNotConnectReason) { this.custCallNotConnectReason = custCallNotConnectReason; }
    public void setConversionPropensity(String conversionPropensity) { this.conversionPropensity = conversionPropensity; }
    public void setNextFollowupDate(String nextFollowupDate) { this.nextFollowupDate = nextFollowupDate; }
    public void setZccStatus(String zccStatus) { this.zccStatus = zccStatus; }
    public void setCallbackDate(String callbackDate) { this.callbackDate = callbackDate; }
    public void setCallbackTime(String callbackTime) { this.callbackTime = callbackTime; }
    public void setPreferredLanguage(String preferredLanguage) { this.preferredLanguage = preferredLanguage; }
    public String getAddress() { return address; }
    public String getAltContactNumber() { return altContactNumber; }
    public String getAppointmentDate() { return appointmentDate; }
    public String getAppointmentTime() { return appointmentTime; }
    public String getBank() { return bankName; }
    public String getBankName() { return bankName; }
    public String getBranchCode() { return branchCode; }
    public String getBranchName() { return branchName; }
    public String getCallNotConnectReason() { return custCallNotConnectReason; }
    public String getCallbackDate() { return callbackDate; }
    public String getCallbackTime() { return callbackTime; }
    public String getCity() { return city; }
    public String getContactNo() { return contactNumber; }
    public String getConversionStatus() { return conversionStatus; }
    public String getCreatedDate() { return createdDate; }
    public String getCustomerCallConnected() { return custCallConnected; }
    public String getCustomerName() { return customerName; }
    public String getEducation() { return education; }
    public String getEmailAddress() { return emailAddress; }
    public String getFinancialPlanningDoneFor() { return financialPlanningDoneFor; }
    public String getFinancialPlanningInFuture() { return financialPlanningInFutureFor; }
    public String getFinancialPlanningInFutureFor() { return financialPlanningInFutureFor; }
    public String getFunnelId() { return funnelId; }
    public String getIncomeBand() { return incomeBand; }
    public String getLeadStatus() { return leadStatus; }
    public String getLeadType() { return leadType; }
    public String getMaritalStatus() { return maritalStatus; }
    public String getMobileNumber() { return contactNumber; }
    public String getNextFollowupDate() { return nextFollowupDate; }
    public String getNoOfFamilyMember() { return noOfFamilyMembers; }
    public String getPinCode() { return pincode; }
    public String getPotential() { return conversionPropensity; }
    public String getPropensity() { return conversionPropensity; }
    public String getPreferredCallingDate() { return preferredVisitingDate; }
    public String getPreferredCallingTime() { return preferredVisitingTime; }
    public String getPreferredLang() { return preferredLanguage; }
    public String getPremiumExpected() { return premiumExpected; }
    public String getProduct1() { return product1; }
    public String getProduct2() { return product2; }
    public String getProposalNumber() { return proposalNumber; }
    public String getRemarks() { return remarks; }
    public String getSourceOfLead() { return sourceOfLead; }
    public String getStatus() { return status; }
    public String getStatusFlag() { return statusFlag; }
    public String getTentativeAmount() { return tentativeAmount; }
    public String getTentativeInvestmentYears() { return tentativeInvestmentYears; }
    public String getVisitingDate() { return visitingDate; }
    public String getVisitingTime() { return visitingTime; }
    public String getZccStatus() { return zccStatus; }
    public String getZccSupportRequired() { return zccSupportRequired; }
    public void setCustomerCallConnected(String custCallConnected) { this.custCallConnected = custCallConnected; }
}
