/*
 * Holds one policy's renewal due as text fields. Most fields are reachable through several getter
 * and setter names, so setters that share a field overwrite each other and the last call wins.
 * Names need not match their field: payment mode, renewal id and employee id are one frequency
 * field, and product, product name and id are one fname field. Renewal date, term, sum assured and
 * agent code each have a single pair.
 */
package app.model;

public class RenewalItem {
    private String renewalDate;
    private String policyNo;
    private String premium;
    private String dueDate;
    private String status;
    private String term;
    private String sumAssured;
    private String agentCode;
    private String customerName;
    private String customerMobile;
    private String frequency;
    private String fname;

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

    // A premium due of one policy. The screens copy it under other names: the contract number as
    // policy number, the total due as premium or amount, the bank name and branch code as status,
    // the frequency as payment mode and Fname as product.
    public String getContractNo() { return policyNo; }
    /**
     * policyNo is read by getPolicyNo, getContractNo and getPolicyNumber and written by
     * setPolicyNo, setContractNumber and setPolicyNumber.
     */
    public String getPolicyNumber() { return policyNo; }
    public void setContractNumber(String policyNo) { this.policyNo = policyNo; }
    public void setPolicyNumber(String policyNo) { this.policyNo = policyNo; }
    /**
     * getCustomerName, getClientName and getName return customerName, set by setCustomerName or
     * setClientName.
     */
    public String getCustomerName() { return customerName; }
    public String getClientName() { return customerName; }
    public String getName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public void setClientName(String customerName) { this.customerName = customerName; }
    /**
     * customerMobile has three getters and four setters; setContactNo("9") makes getMobileNumber()
     * return "9".
     */
    public String getMobileNumber() { return customerMobile; }
    public String getContactNumber() { return customerMobile; }
    public String getContactNo() { return customerMobile; }
    public void setCustomerMobile(String customerMobile) { this.customerMobile = customerMobile; }
    public void setMobileNumber(String customerMobile) { this.customerMobile = customerMobile; }
    public void setContactNumber(String customerMobile) { this.customerMobile = customerMobile; }
    public void setContactNo(String customerMobile) { this.customerMobile = customerMobile; }
    /**
     * e.g. setEmpId("E7") after setFrequency("Monthly") makes getPaymentMode() return "E7".
     */
    public String getPaymentMode() { return frequency; }
    public String getRenewalId() { return frequency; }
    public String getEmpId() { return frequency; }
    public void setFrequency(String frequency) { this.frequency = frequency; }
    public void setPaymentMode(String frequency) { this.frequency = frequency; }
    public void setRenewalId(String frequency) { this.frequency = frequency; }
    public void setEmpId(String frequency) { this.frequency = frequency; }
    /**
     * setId overwrites the product: setProduct("P") then setId("3") makes getProductName() return
     * "3".
     */
    public String getProduct() { return fname; }
    public String getProductName() { return fname; }
    public String getId() { return fname; }
    public void setFname(String fname) { this.fname = fname; }
    public void setProduct(String fname) { this.fname = fname; }
    public void setProductName(String fname) { this.fname = fname; }
    public void setId(String fname) { this.fname = fname; }
    /**
     * getDate and getDueDate read dueDate, written by setDueDate or setPremiumDueDate.
     */
    public String getDate() { return dueDate; }
    public void setPremiumDueDate(String dueDate) { this.dueDate = dueDate; }
    /**
     * premium is written by setPremium, setTotalDue and setAmount and read by getPremium or
     * getAmount.
     */
    public String getAmount() { return premium; }
    public void setTotalDue(String premium) { this.premium = premium; }
    public void setAmount(String premium) { this.premium = premium; }
    /**
     * getBranchCode and getStatus both return status, written by setStatus or
     * setBankNameBranchCode.
     */
    public String getBranchCode() { return status; }
    public void setBankNameBranchCode(String status) { this.status = status; }
}
