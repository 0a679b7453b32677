/*
 * Holds one bank record as ten strings, with getters for only some of them and several fields read
 * back under a second name.
 */
package app.model;

/**
 * A bank branch's stakeholder contact. All values stay as given, with no format check on ifsc or
 * micr.
 */
public class Bank {
    private String code;
    private String name;
    private String location;
    private String ifsc;
    private String micr;
    private String swiftCode;
    private String bankName;
    private String type;
    private String contact;
    private String email;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMicr() { return micr; }
    public void setCode(String code) { this.code = code; }
    public String getSwiftCode() { return swiftCode; }
    public void setMicr(String micr) { this.micr = micr; }
    public String getIfsc() { return ifsc; }
    public void setSwiftCode(String swiftCode) { this.swiftCode = swiftCode; }
    public String getLocation() { return location; }
    public void setIfsc(String ifsc) { this.ifsc = ifsc; }
    public void setLocation(String location) { this.location = location; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public void setType(String type) { this.type = type; }
    public void setContact(String contact) { this.contact = contact; }
    public void setEmail(String email) { this.email = email; }
    /**
     * getBranchId reads code and getTitle reads type, so they return what setCode and setType
     * stored.
     */
    public String getBranchId() { return code; }
    public String getTitle() { return type; }
    /**
     * getContactName reads the same name field as getName, so setName changes both; getContactNo
     * and getEmailId return contact and email.
     */
    public String getContactName() { return name; }
    public String getContactNo() { return contact; }
    public String getEmailId() { return email; }
}
