/*
 * Holds one service reply as strings: status, message, count, paging, sort and filter settings,
 * each with a getter and setter, plus reportee details that are written by setters and read back
 * through differently named getters.
 */
package app.model;

public class EmpMobResult {
    private String status;
    private String message;
    private String count;
    /**
     * pageNo and pageSize are text, so a caller has to parse them, e.g. "2" and "20", before any
     * arithmetic.
     */
    private String pageNo;
    private String pageSize;
    private String sortBy;
    private String filterBy;
    private String rpteeCode;
    private String skipRpteeCode;
    private String skipRptee;
    private String name;
    private String designation;
    private String contactNumber;
    private String emailId;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getSortBy() { return sortBy; }
    public void setSortBy(String sortBy) { this.sortBy = sortBy; }
    public String getPageSize() { return pageSize; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
    public String getFilterBy() { return filterBy; }
    public void setFilterBy(String filterBy) { this.filterBy = filterBy; }

    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getPageNo() { return pageNo; }
    public void setPageNo(String pageNo) { this.pageNo = pageNo; }
    public void setRpteeCode(String rpteeCode) { this.rpteeCode = rpteeCode; }
    public void setSkipRpteeCode(String skipRpteeCode) { this.skipRpteeCode = skipRpteeCode; }
    public void setSkipRptee(String skipRptee) { this.skipRptee = skipRptee; }
    public void setName(String name) { this.name = name; }
    public void setDesignation(String designation) { this.designation = designation; }
    public void setContactNumber(String contactNumber) { this.contactNumber = contactNumber; }
    public void setEmailId(String emailId) { this.emailId = emailId; }
    /**
     * getId reads skipRpteeCode, so the id comes from setSkipRpteeCode; setRpteeCode("R1") does
     * not change it.
     */
    public String getId() { return skipRpteeCode; }
    public String getName() { return name; }
    public String getDesignation() { return designation; }
    /**
     * getContactNo and getEmail read what setContactNumber and setEmailId stored.
     */
    public String getContactNo() { return contactNumber; }
    public String getEmail() { return emailId; }
}
