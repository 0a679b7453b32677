package app.model;

public class BankName {
    private String bankName;

    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getBankName() { return bankName; }
}
