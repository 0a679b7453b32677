/*
 * Holds one reply row as strings. name, code, value and remark have matching accessors; the four
 * login fields are written by setColumn1 to setColumn4 and read back by named getters.
 */
package app.model;

public class EmpMobRow {
    private String name;
    private String code;
    private String value;
    private String remark;
    private String status;
    private String userName;
    private String area;
    private String channelType;

    /**
     * The name, code, value and remark fields are separate from the Column fields, so a row filled
     * only through setColumn1 to setColumn4 leaves getName() null.
     */
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }

    // The login reply: Column1 to Column4 are the status, user name, area and channel type.
    public String getStatus() { return status; }
    public void setColumn1(String status) { this.status = status; }
    public String getUserName() { return userName; }
    public void setColumn2(String userName) { this.userName = userName; }
    public String getArea() { return area; }
    public void setColumn3(String area) { this.area = area; }
    public String getChannelType() { return channelType; }
    public void setColumn4(String channelType) { this.channelType = channelType; }
}
