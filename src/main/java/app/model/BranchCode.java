package app.model;

/**
 * One branch of a bank: its name and code.
 */
public class BranchCode {
    private String branchName;
    private String branchCode;

    public String getBranchName() { return branchName; }
    public void setBranchName(String branchName) { this.branchName = branchName; }
    public String getBranchCode() { return branchCode; }
    public void setBranchCode(String branchCode) { this.branchCode = branchCode; }
}
