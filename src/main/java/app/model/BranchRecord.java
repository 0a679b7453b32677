package app.model;

/**
 * One bank branch of the stakeholder list. Its code is also its id: stakeholder contacts name
 * their branch by that code.
 */
public class BranchRecord {
    private String name;
    private String display;
    private String code;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setBranchName(String name) { this.name = name; }
    public void setDisplay(String display) { this.display = display; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getId() { return code; }
    public void setId(String id) { this.code = id; }
}
