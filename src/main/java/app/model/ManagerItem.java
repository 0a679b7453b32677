package app.model;

/**
 * Plain holder for one manager's details. Every field starts null, and there are no checks on
 * format or length.
 */
public class ManagerItem {
    private String name;
    private String title;
    private String code;
    private String department;
    private String email;
    private String designation;
    private String mobile;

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

    public String getTitle() {
        return department;
    }
    public void setTitle(String title) {
        this.department = title;
    }

    // The manager row's kind (Manager) is kept as its department, which is also its title.
    public void setManager(String department) { this.department = department; }
    public String getDesignation() { return designation; }
    public void setDesignation(String designation) { this.designation = designation; }
    public String getMobile() { return mobile; }
    public String getContact() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setContactNumber(String mobile) { this.mobile = mobile; }
    public String getEmailId() { return email; }
    public void setEmailId(String email) { this.email = email; }
}
