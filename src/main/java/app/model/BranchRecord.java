/*
 * Holds one branch as a name, a display text and a code. getName and setName share the branch-name
 * field, and getCode, getId and setId all read or write the code.
 */
package app.model;

public class BranchRecord {
    private String branchName;
    private String display;
    private String code;

    public void setBranchName(String branchName) { this.branchName = branchName; }
    public void setDisplay(String display) { this.display = display; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return branchName; }
    public void setName(String name) { this.branchName = name; }
    public String getCode() { return code; }
    public String getId() { return code; }
    public void setId(String id) { this.code = id; }
}
