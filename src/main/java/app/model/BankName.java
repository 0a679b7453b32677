package app.model;

/**
 * One bank offered for a source of lead.
 */
public class BankName {
    private String bankName;

    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
}
