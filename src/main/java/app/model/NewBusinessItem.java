package app.model;

public class NewBusinessItem {
    private String transactionId;
    private String transactionDate;
    private String instrumentAmount;
    private String collectingBranchId;
    private String bankCode;

    public void setTransactionId(String transactionId) { this.transactionId = transactionId; }
    public void setTransactionDate(String transactionDate) { this.transactionDate = transactionDate; }
    public void setInstrumentAmount(String instrumentAmount) { this.instrumentAmount = instrumentAmount; }
    public void setCollectingBranchId(String collectingBranchId) { this.collectingBranchId = collectingBranchId; }
    public void setBankCode(String bankCode) { this.bankCode = bankCode; }
    public String getTransId() { return transactionId; }
    public String getDate() { return transactionDate; }
    public String getBranchCode() { return collectingBranchId; }
    public String getAmount() { return instrumentAmount; }
}
