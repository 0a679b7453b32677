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
    private String contractNumber;
    private String fname;
    private String customerName;
    private String customerMobile;
    private String frequency;
    private String premiumDueDate;
    private String totalDue;
    private String bankNameBranchCode;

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
    public void setContractNumber(String contractNumber) { this.contractNumber = contractNumber; }
    public void setFname(String fname) { this.fname = fname; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public void setCustomerMobile(String customerMobile) { this.customerMobile = customerMobile; }
    public void setFrequency(String frequency) { this.frequency = frequency; }
    public void setPremiumDueDate(String premiumDueDate) { this.premiumDueDate = premiumDueDate; }
    public void setTotalDue(String totalDue) { this.totalDue = totalDue; }
    public void setBankNameBranchCode(String bankNameBranchCode) { this.bankNameBranchCode = bankNameBranchCode; }
    public String getName() { return customerName; }
    public String getContractNo() { return contractNumber; }
    public String getBranchCode() { return bankNameBranchCode; }
    public String getAmount() { return totalDue; }
    public String getDate() { return premiumDueDate; }
}
