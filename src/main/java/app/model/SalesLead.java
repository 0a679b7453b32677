/*
 * Plain holder of one lead's string values. Many fields have two getters, one named after the
 * field and one screen-named alias, and both return the same value. A screen reading getAgeing and
 * a list reading getCreatedDate therefore see one value. Each of the sixteen fields has exactly
 * one setter, named after the field.
 */
package app.model;

/**
 * One lead of the validation lists, copied from a Proposal under that class's names: the bank
 * as branch name, the SO as assigned to, the ageing as created date, the preferred calling time as
 * remarks and the LH decision as validation (shown as action).
 */
public class SalesLead {
    private String funnelId;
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
    private String customerName;
    private String status;
    private String flag;
    private String applicationNo;

    public String getFunnelId() { return funnelId; }
    public void setFunnelId(String funnelId) { this.funnelId = funnelId; }
    public String getContactNo() { return contactNo; }
    public void setContactNo(String contactNo) { this.contactNo = contactNo; }
    public String getCreatedDate() { return createdDate; }
    /**
     * getAgeing returns createdDate unchanged; no age is computed from the date here.
     */
    public String getAgeing() { return createdDate; }
    public void setCreatedDate(String createdDate) { this.createdDate = createdDate; }
    public String getBranchCode() { return branchCode; }
    public void setBranchCode(String branchCode) { this.branchCode = branchCode; }
    public String getBranchName() { return branchName; }
    public String getBank() { return branchName; }
    public void setBranchName(String branchName) { this.branchName = branchName; }
    public String getValidation() { return validation; }
    /**
     * getAction returns validation unchanged; no decision value is mapped to a label here.
     */
    public String getAction() { return validation; }
    public void setValidation(String validation) { this.validation = validation; }
    public String getAssignedTo() { return assignedTo; }
    /**
     * getSoName is the value set by setAssignedTo, read under the SO name.
     */
    public String getSoName() { return assignedTo; }
    public void setAssignedTo(String assignedTo) { this.assignedTo = assignedTo; }
    public String getZccSupport() { return zccSupport; }
    /**
     * getZccSupportRequired returns the raw zccSupport string; no yes/no conversion is done.
     */
    public String getZccSupportRequired() { return zccSupport; }
    public void setZccSupport(String zccSupport) { this.zccSupport = zccSupport; }
    public String getNoOfFamily() { return noOfFamily; }
    /**
     * getNoOfFamilyMember returns noOfFamily as a string, not as a count.
     */
    public String getNoOfFamilyMember() { return noOfFamily; }
    public void setNoOfFamily(String noOfFamily) { this.noOfFamily = noOfFamily; }
    public String getRemarks() { return remarks; }
    /**
     * getPreferredDateTimeCalling returns remarks, so setting remarks also changes the preferred
     * calling time a screen shows.
     */
    public String getPreferredDateTimeCalling() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public String getSourceOfLead() { return sourceOfLead; }
    public void setSourceOfLead(String sourceOfLead) { this.sourceOfLead = sourceOfLead; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public String getStatus() { return status; }
    public String getLeadStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getFlag() { return flag; }
    public void setFlag(String flag) { this.flag = flag; }
    public String getApplicationNo() { return applicationNo; }
    /**
     * getApplNo and getApplicationNo read the same field.
     */
    public String getApplNo() { return applicationNo; }
    public void setApplicationNo(String applicationNo) { this.applicationNo = applicationNo; }
}
