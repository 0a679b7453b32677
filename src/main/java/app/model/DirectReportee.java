package app.model;

/**
 * Plain holder for one direct reportee. phone and grade are free text, so no number or range
 * checks apply. Every field starts null until it is set.
 */
public class DirectReportee {
    private String code;
    private String name;
    private String title;
    private String phone;
    private String region;
    private String department;
    private String grade;
    private String skipRpteeCode;
    private String designation;
    private String emailId;

    public String getDepartment() {
        return department;
    }
    public void setDepartment(String department) {
        this.department = department;
    }

    public String getRegion() {
        return region;
    }
    public void setRegion(String region) {
        this.region = region;
    }

    public String getPhone() {
        return phone;
    }
    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGrade() {
        return grade;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    // Reportee rows: code is the reportee code that skip-level rows point to, title the reportee
    // as the list header shows it, phone the contact number.
    public String getReporteeIds() { return code; }
    public String getEmpId() { return code; }
    public void setRpteeCode(String code) { this.code = code; }
    public void setEmpId(String code) { this.code = code; }
    public void setSkipRpteeCode(String skipRpteeCode) { this.skipRpteeCode = skipRpteeCode; }
    public String getEmpName() { return title; }
    public void setReportee(String title) { this.title = title; }
    public void setEmpName(String title) { this.title = title; }
    public String getDesignation() { return designation; }
    public void setDesignation(String designation) { this.designation = designation; }
    public String getContact() { return phone; }
    public String getMobileNo() { return phone; }
    public void setContactNumber(String phone) { this.phone = phone; }
    public void setMobileNo(String phone) { this.phone = phone; }
    public String getEmailId() { return emailId; }
    public String getEmail() { return emailId; }
    public void setEmailId(String emailId) { this.emailId = emailId; }
    public void setEmail(String emailId) { this.emailId = emailId; }
    public String getLocation() { return region; }
    public void setLocation(String region) { this.region = region; }
}
