/*
 * Holds one open new-business row in five generic string slots. Each slot is reached through
 * generic accessors and through domain-named aliases, so both namings read and write one value.
 * For example, setTransactionId fills what getFirstField and getTransId return.
 */
package app.model;

/**
 * One open new-business transaction. The five fields are, in order, the transaction id, its date,
 * the instrument amount, the collecting branch and the bank code.
 */
public class NewBusinessItem {
    private String firstField;
    private String secondField;
    private String thirdField;
    private String fourthField;
    private String fifthField;

    public String getFirstField() { return firstField; }
    public String getTransId() { return firstField; }
    public void setFirstField(String value) { this.firstField = value; }
    public void setTransactionId(String value) { this.firstField = value; }
    public String getSecondField() { return secondField; }
    public String getDate() { return secondField; }
    public void setSecondField(String value) { this.secondField = value; }
    public void setTransactionDate(String value) { this.secondField = value; }
    public String getThirdField() { return thirdField; }
    public String getAmount() { return thirdField; }
    public void setThirdField(String value) { this.thirdField = value; }
    public void setInstrumentAmount(String value) { this.thirdField = value; }
    public String getFourthField() { return fourthField; }
    /**
     * getBranchCode returns the collecting branch that was set through setCollectingBranchId or
     * setFourthField.
     */
    public String getBranchCode() { return fourthField; }
    public void setFourthField(String value) { this.fourthField = value; }
    public void setCollectingBranchId(String value) { this.fourthField = value; }
    /**
     * The bank code has no domain-named getter, so it is read through getFifthField.
     */
    public String getFifthField() { return fifthField; }
    public void setFifthField(String value) { this.fifthField = value; }
    public void setBankCode(String value) { this.fifthField = value; }
}
