package app.model;

/**
 * Holds one renewal entry. premium, term and sumAssured are Strings, so comparing them is lexical
 * ("900" sorts after "1000") until they are parsed. Dates are kept as text with no format check.
 */
public class RenewalItem {
    private String renewalDate;
    private String policyNo;
    private String premium;
    private String dueDate;
    private String status;
    private String term;
    private String sumAssured;
    private String agentCode;
    private String fname;
    private String customerName;
    private String customerMobile;
    private String frequency;

    public String getRenewalDate() {
        return renewalDate;
    }
    public void setRenewalDate(String date) {
        this.renewalDate = date;
    }

    public String getPolicyNo() {
        return policyNo;
    }
    public void setPolicyNo(String no) {
        this.policyNo = no;
    }

    public String getPremium() {
        return premium;
    }
    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getDueDate() {
        return dueDate;
    }
    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    public String getTerm() {
        return term;
    }
    public void setTerm(String term) {
        this.term = term;
    }

    public String getSumAssured() {
        return sumAssured;
    }
    public void setSumAssured(String amount) {
        this.sumAssured = amount;
    }

    public String getAgentCode() {
        return agentCode;
    }
    public void setAgentCode(String code) {
        this.agentCode = code;
    }
    public void setContractNumber(String contractNumber) { this.policyNo = contractNumber; }
    public void setFname(String fname) { this.fname = fname; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public void setCustomerMobile(String customerMobile) { this.customerMobile = customerMobile; }
    public void setFrequency(String frequency) { this.frequency = frequency; }
    public void setPremiumDueDate(String premiumDueDate) { this.dueDate = premiumDueDate; }
    public void setTotalDue(String totalDue) { this.premium = totalDue; }
    public void setBankNameBranchCode(String bankNameBranchCode) { this.status = bankNameBranchCode; }
    public String getName() { return customerName; }
    public String getContractNo() { return policyNo; }
    public String getBranchCode() { return status; }
    public String getAmount() { return premium; }
    public String getDate() { return dueDate; }
    // The renewal and lapse tabs copy each row under these names: one name per field the parser sets.
    public String getPolicyNumber() { return policyNo; }
    public void setPolicyNumber(String policyNumber) { this.policyNo = policyNumber; }
    public String getCustomerName() { return customerName; }
    public String getClientName() { return customerName; }
    public void setClientName(String clientName) { this.customerName = clientName; }
    public String getContactNumber() { return customerMobile; }
    public void setContactNumber(String contactNumber) { this.customerMobile = contactNumber; }
    public String getContactNo() { return customerMobile; }
    public void setContactNo(String contactNo) { this.customerMobile = contactNo; }
    public String getMobileNumber() { return customerMobile; }
    public void setMobileNumber(String mobileNumber) { this.customerMobile = mobileNumber; }
    public String getProductName() { return fname; }
    public void setProductName(String productName) { this.fname = productName; }
    public String getProduct() { return fname; }
    public void setProduct(String product) { this.fname = product; }
    public String getId() { return fname; }
    public void setId(String id) { this.fname = id; }
    public String getPaymentMode() { return frequency; }
    public void setPaymentMode(String paymentMode) { this.frequency = paymentMode; }
    public String getRenewalId() { return frequency; }
    public void setRenewalId(String renewalId) { this.frequency = renewalId; }
    public String getEmpId() { return frequency; }
    public void setEmpId(String empId) { this.frequency = empId; }
    public void setAmount(String amount) { this.premium = amount; }
}
