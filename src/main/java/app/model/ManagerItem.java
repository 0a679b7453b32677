/*
 * Holds one manager's details as strings, with alias methods that map several names onto the same
 * fields.
 */
package app.model;

public class ManagerItem {
    private String name;
    private String title;
    private String code;
    private String department;
    private String email;
    private String designation;
    private String contactNumber;

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getDepartment() {
        return department;
    }
    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }

    // A manager's title is its department, which the manager list shows above the name.
    public String getTitle() {
        return department;
    }
    /**
     * setTitle writes department as well, so getDepartment returns what setTitle stored.
     */
    public void setTitle(String title) {
        this.department = title;
    }

    /**
     * setDepartment, setTitle and setManager all write department; e.g. setDepartment("Ops") then
     * setManager("M1") makes getTitle() and getDepartment() both return "M1".
     */
    public void setManager(String manager) { this.department = manager; }
    public void setDesignation(String designation) { this.designation = designation; }
    public void setContactNumber(String contactNumber) { this.contactNumber = contactNumber; }
    /**
     * setEmail and setEmailId share email, and getEmail and getEmailId read it.
     */
    public void setEmailId(String emailId) { this.email = emailId; }
    public String getDesignation() { return designation; }
    /**
     * contactNumber is written by setContactNumber or setMobile and read by getMobile or
     * getContact.
     */
    public String getMobile() { return contactNumber; }
    public void setMobile(String mobile) { this.contactNumber = mobile; }
    public String getContact() { return contactNumber; }
    public String getEmailId() { return email; }
}
