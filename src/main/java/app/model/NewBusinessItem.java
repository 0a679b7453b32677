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
    // OpenItemsCallback copies each row field by field, in the parser's order.
    public String getFirstField() { return transactionId; }
    public void setFirstField(String value) { this.transactionId = value; }
    public String getSecondField() { return transactionDate; }
    public void setSecondField(String value) { this.transactionDate = value; }
    public String getThirdField() { return instrumentAmount; }
    public void setThirdField(String value) { this.instrumentAmount = value; }
    public String getFourthField() { return collectingBranchId; }
    public void setFourthField(String value) { this.collectingBranchId = value; }
    public String getFifthField() { return bankCode; }
    public void setFifthField(String value) { this.bankCode = value; }
}
