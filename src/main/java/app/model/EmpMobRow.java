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
    private String column1;
    private String column2;
    private String column3;
    private String column4;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public void setColumn1(String column1) { this.column1 = column1; }
    public void setColumn2(String column2) { this.column2 = column2; }
    public void setColumn3(String column3) { this.column3 = column3; }
    public void setColumn4(String column4) { this.column4 = column4; }
}
