package app.model;

public class BranchCode {
    private String branchName;
    private String branchCode;

    public void setBranchName(String branchName) { this.branchName = branchName; }
    public void setBranchCode(String branchCode) { this.branchCode = branchCode; }
    public String getBranchName() { return branchName; }
    public String getBranchCode() { return branchCode; }
}
