package app.model;

/**
 * One name, code, value and remark row. Every field is text, including value, and stays null until
 * it is set.
 */
public class EmpMobRow {
    private String name;
    private String code;
    private String value;
    private String remark;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
