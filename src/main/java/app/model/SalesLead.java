package app.model;

/**
 * One lead row of the location head's validation lists (new and converted leads). The getters the
 * list rows use under other names read the same values: getAction is the validation, getSoName the
 * assigned sales officer, getApplNo the application number.
 */
public class SalesLead {
    private String funnelId;
    private String customerName;
    private String contactNo;
    private String createdDate;
    private String branchCode;
    private String branchName;
    private String validation;
    private String assignedTo;
    private String zccSupport;
    private String noOfFamily;
    private String remarks;
    private String sourceOfLead;
    private String productName;
    private String status;
    private String flag;
    private String applicationNo;
    private String bank;
    private String ageing;
    private String leadStatus;
    private String preferredDateTimeCalling;

    public String getFunnelId() { return funnelId; }
    public void setFunnelId(String funnelId) { this.funnelId = funnelId; }
    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public String getContactNo() { return contactNo; }
    public void setContactNo(String contactNo) { this.contactNo = contactNo; }
    public String getCreatedDate() { return createdDate; }
    public void setCreatedDate(String createdDate) { this.createdDate = createdDate; }
    public String getBranchCode() { return branchCode; }
    public void setBranchCode(String branchCode) { this.branchCode = branchCode; }
    public String getBranchName() { return branchName; }
    public void setBranchName(String branchName) { this.branchName = branchName; }
    public String getValidation() { return validation; }
    public String getAction() { return validation; }
    public void setValidation(String validation) { this.validation = validation; }
    public String getAssignedTo() { return assignedTo; }
    public String getSoName() { return assignedTo; }
    public void setAssignedTo(String assignedTo) { this.assignedTo = assignedTo; }
    public String getZccSupport() { return zccSupport; }
    public String getZccSupportRequired() { return zccSupport; }
    public void setZccSupport(String zccSupport) { this.zccSupport = zccSupport; }
    public String getNoOfFamily() { return noOfFamily; }
    public String getNoOfFamilyMember() { return noOfFamily; }
    public void setNoOfFamily(String noOfFamily) { this.noOfFamily = noOfFamily; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public String getSourceOfLead() { return sourceOfLead; }
    public void setSourceOfLead(String sourceOfLead) { this.sourceOfLead = sourceOfLead; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getFlag() { return flag; }
    public void setFlag(String flag) { this.flag = flag; }
    public String getApplicationNo() { return applicationNo; }
    public String getApplNo() { return applicationNo; }
    public void setApplicationNo(String applicationNo) { this.applicationNo = applicationNo; }
    public String getBank() { return bank; }
    public String getAgeing() { return ageing; }
    public String getLeadStatus() { return leadStatus; }
    public String getPreferredDateTimeCalling() { return preferredDateTimeCalling; }
}
