/*
 * Holds one proposal or lead record as text fields. The first block has a getter and setter per
 * field; the later block adds alias methods, several of which write or read the same field as an
 * earlier method, so the last setter called wins. Some fields are separate despite close names:
 * validated and validated1, fId and funnelId.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Getters and setters are interleaved and not paired by line, so look each one up by name. Amounts
 * and dates are text, and each field starts null.
 */
public class Proposal {
    private String proposalNo;
    private String proposalDate;
    private String proposalStatus;
    private String customerName;
    private String customerId;
    private String agentName;
    private String premiumAmount;
    private String remarks;
    private String sumInsured;
    private String policyTerm;
    private String channelCode;
    private String branchName;
    private String productCode;
    private String paymentMode;
    private String createdOn;
    private String approvedOn;
    private String lastUpdated;
    private String validated;
    private String fId;
    private String funnelId;
    private String contactNumber;
    private String validated1;
    private String leadStatus;
    private String userId;
    private String branchCode;
    private String zccSupportRequired;
    private String sourceOfLead;
    private String noOfFamilyMembers;

    private Map<String, Object> extras = new HashMap<>();

    public String getProposalDate() { return proposalDate; }
    public void setProposalDate(String d) { this.proposalDate = d; }

    public String getChannelCode() { return channelCode; }
    public void setChannelCode(String c) { this.channelCode = c; }

    public String getBranchName() { return branchName; }
    public void setBranchName(String n) { this.branchName = n; }

    public String getAgentName() { return agentName; }
    public void setAgentName(String n) { this.agentName = n; }

    public String getCustomerId() { return customerId; }
    public void setCustomerId(String id) { this.customerId = id; }

    public String getCustomerName() { return customerName; }
    public void setProposalStatus(String s) { this.proposalStatus = s; }

    public String getSumInsured() { return sumInsured; }
    public void setCustomerName(String n) { this.customerName = n; }

    public String getCreatedOn() { return createdOn; }
    public void setSumInsured(String s) { this.sumInsured = s; }

    public String getApprovedOn() { return approvedOn; }
    public void setCreatedOn(String d) { this.createdOn = d; }

    public String getLastUpdated() { return lastUpdated; }
    public void setApprovedOn(String d) { this.approvedOn = d; }

    public String getPaymentMode() { return paymentMode; }
    public void setLastUpdated(String d) { this.lastUpdated = d; }

    public String getPremiumAmount() { return premiumAmount; }
    public void setPaymentMode(String m) { this.paymentMode = m; }

    public String getPolicyTerm() { return policyTerm; }
    public void setPremiumAmount(String a) { this.premiumAmount = a; }

    public String getProposalNo() { return proposalNo; }
    public void setPolicyTerm(String t) { this.policyTerm = t; }

    public String getProductCode() { return productCode; }
    public void setProposalNo(String n) { this.proposalNo = n; }

    public void setRemarks(String r) { this.remarks = r; }
    public void setProductCode(String pc) { this.productCode = pc; }

    // A lead of the LH validation search. The lists read it under other names: the bank as branch
    // name, the ageing as created date, the preferred calling time as remarks, Validated1 (the LH
    // decision) as validation, the SO as assigned to and the proposal number as application number.
    public void setValidated(String validated) { this.validated = validated; }
    /**
     * getCreatedDate and getCreatedOn both read createdOn, which setAgeing and setCreatedOn both
     * write; e.g. setAgeing("5") makes getCreatedOn() return "5".
     */
    public String getCreatedDate() { return createdOn; }
    public void setAgeing(String createdOn) { this.createdOn = createdOn; }
    /**
     * fId and funnelId are separate, so setFId("9") leaves getFunnelId() unchanged.
     */
    public void setFId(String fId) { this.fId = fId; }
    public String getFunnelId() { return funnelId; }
    public void setFunnelId(String funnelId) { this.funnelId = funnelId; }
    /**
     * getContactNo reads contactNumber, which only setContactNumber writes.
     */
    public String getContactNo() { return contactNumber; }
    public void setContactNumber(String contactNumber) { this.contactNumber = contactNumber; }
    /**
     * getStatus returns proposalStatus, the same field setProposalStatus writes.
     */
    public String getStatus() { return proposalStatus; }
    public void setStatus(String proposalStatus) { this.proposalStatus = proposalStatus; }
    /**
     * getValidation reads validated1, so setValidated does not change it.
     */
    public String getValidation() { return validated1; }
    public void setValidated1(String validated1) { this.validated1 = validated1; }
    public void setLeadStatus(String leadStatus) { this.leadStatus = leadStatus; }
    /**
     * getAssignedTo returns the userId written by setUserId.
     */
    public String getAssignedTo() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    /**
     * setBankName writes branchName, so it and setBranchName replace each other and getBranchName
     * returns the last one set.
     */
    public void setBankName(String branchName) { this.branchName = branchName; }
    public String getBranchCode() { return branchCode; }
    public void setBranchCode(String branchCode) { this.branchCode = branchCode; }
    /**
     * getZccSupport returns zccSupportRequired as given, with no mapping to a yes or no value.
     */
    public String getZccSupport() { return zccSupportRequired; }
    public void setZccSupportRequired(String zccSupportRequired) { this.zccSupportRequired = zccSupportRequired; }
    public String getSourceOfLead() { return sourceOfLead; }
    public void setSourceOfLead(String sourceOfLead) { this.sourceOfLead = sourceOfLead; }
    /**
     * getNoOfFamily returns the text given to setNoOfFamilyMembers, unparsed.
     */
    public String getNoOfFamily() { return noOfFamilyMembers; }
    public void setNoOfFamilyMembers(String noOfFamilyMembers) { this.noOfFamilyMembers = noOfFamilyMembers; }
    /**
     * remarks is written by both setRemarks and setPreferredDateTime; e.g. setRemarks("r") then
     * setPreferredDateTime("10am") makes getRemarks() return "10am".
     */
    public String getRemarks() { return remarks; }
    public void setPreferredDateTime(String remarks) { this.remarks = remarks; }
    /**
     * getApplicationNo and getProposalNo share proposalNo, written by setProposalNo or
     * setProposalNumber.
     */
    public String getApplicationNo() { return proposalNo; }
    public void setProposalNumber(String proposalNo) { this.proposalNo = proposalNo; }
    /**
     * getProductName returns productCode, so it shows the code that setProductCode stored.
     */
    public String getProductName() { return productCode; }
}
