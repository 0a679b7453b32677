/*
 * Holds one reportee's details as strings, with many alias methods onto the same fields. Code,
 * title, phone, region and email are each reachable by several names, so setters on one field
 * overwrite each other and the last call wins.
 */
package app.model;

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
    /**
     * setRpteeCode and setEmpId write code too, so getCode and getEmpId return whichever was set
     * last.
     */
    public void setRpteeCode(String rpteeCode) { this.code = rpteeCode; }
    public void setSkipRpteeCode(String skipRpteeCode) { this.skipRpteeCode = skipRpteeCode; }
    /**
     * setReportee and setEmpName write title; getEmpName reads title, not name, so setName leaves
     * getEmpName unchanged.
     */
    public void setReportee(String reportee) { this.title = reportee; }
    public void setDesignation(String designation) { this.designation = designation; }
    /**
     * phone is written by setPhone, setContactNumber and setMobileNo, and read by getPhone,
     * getMobileNo and getContact.
     */
    public void setContactNumber(String contactNumber) { this.phone = contactNumber; }
    public void setEmailId(String emailId) { this.emailId = emailId; }
    public String getDesignation() { return designation; }
    public String getMobileNo() { return phone; }
    public void setMobileNo(String mobileNo) { this.phone = mobileNo; }
    public String getContact() { return phone; }
    /**
     * getEmail and getEmailId return the same emailId, written by setEmail or setEmailId.
     */
    public String getEmail() { return emailId; }
    public void setEmail(String email) { this.emailId = email; }
    public String getEmailId() { return emailId; }
    /**
     * Location is region under another name: setLocation("L1") makes getRegion() return "L1".
     */
    public String getLocation() { return region; }
    public void setLocation(String location) { this.region = location; }
    public String getEmpName() { return title; }
    public void setEmpName(String empName) { this.title = empName; }
    public String getEmpId() { return code; }
    public void setEmpId(String empId) { this.code = empId; }
    /**
     * getReporteeIds returns the single skipRpteeCode string as given, with no splitting.
     */
    public String getReporteeIds() { return skipRpteeCode; }
}
