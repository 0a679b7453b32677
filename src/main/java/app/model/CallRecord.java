/*
 * Carries one call record as nine strings and is Serializable. Most fields can be written and read
 * under more than one name, so two setters can overwrite each other and the last call wins.
 */
package app.model;

public class CallRecord implements java.io.Serializable {
    private String callId;
    private String callType;
    private String callNotes;
    private String callStatus;
    private String callDuration;
    private String callerName;
    private String createdDate;
    private String subType;
    private String closedDate;

    public String getCallType() {
        return callType;
    }
    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCallId() {
        return callId;
    }
    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getCallNotes() {
        return callNotes;
    }
    public void setCallNotes(String callNotes) {
        this.callNotes = callNotes;
    }

    public String getCallStatus() {
        return callStatus;
    }
    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public String getCallDuration() {
        return callDuration;
    }
    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public String getCallerName() {
        return callerName;
    }
    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    // A service request (call) as the tracker lists it: the ticket number is its id. The results
    // screen copies it under other names: ticket as request id, type as name, created date as
    // remarks, sub type as mobile number and the status-change (closing) date as policy number.
    public String getRequestId() { return callId; }
    /**
     * setCallId, setRequestId and setTicketNo all write callId; e.g. setTicketNo("T1") then
     * setRequestId("R2") leaves getCallId() and getRequestId() both "R2".
     */
    public void setRequestId(String callId) { this.callId = callId; }
    public void setTicketNo(String callId) { this.callId = callId; }
    /**
     * getStatus and getCallStatus return the same callStatus value.
     */
    public String getStatus() { return callStatus; }
    public void setStatus(String callStatus) { this.callStatus = callStatus; }
    /**
     * getName reads callType, so setName and setCallType replace each other.
     */
    public String getName() { return callType; }
    public void setName(String callType) { this.callType = callType; }
    /**
     * getCreatedDate and getRemarks both read createdDate, written by setCallCreatedDate or
     * setRemarks.
     */
    public String getCreatedDate() { return createdDate; }
    public String getRemarks() { return createdDate; }
    public void setCallCreatedDate(String createdDate) { this.createdDate = createdDate; }
    public void setRemarks(String createdDate) { this.createdDate = createdDate; }
    /**
     * getType and getMobileNumber both return subType; setSubType and setMobileNumber write it.
     */
    public String getType() { return subType; }
    public String getMobileNumber() { return subType; }
    public void setSubType(String subType) { this.subType = subType; }
    public void setMobileNumber(String subType) { this.subType = subType; }
    /**
     * closedDate is read as both closed date and policy number and written by setStatusChangedDate
     * or setPolicyNumber.
     */
    public String getClosedDate() { return closedDate; }
    public String getPolicyNumber() { return closedDate; }
    public void setStatusChangedDate(String closedDate) { this.closedDate = closedDate; }
    public void setPolicyNumber(String closedDate) { this.closedDate = closedDate; }
}
