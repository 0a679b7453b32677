package app.model;

public class BranchRecord {
    private String branchName;
    private String display;
    private String code;

    public void setBranchName(String branchName) { this.branchName = branchName; }
    public void setDisplay(String display) { this.display = display; }
    public void setCode(String code) { this.code = code; }
    public String getId() { return code; }
    public String getCode() { return code; }
    public String getName() { return branchName; }
}
