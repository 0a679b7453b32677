package app.model;

/**
 * Holds one call. callDuration is text, so adding durations needs parsing first, for example "30"
 * plus "45" joined as text gives "3045". Every field starts null.
 */
public class CallRecord {
    private String callId;
    private String callType;
    private String callNotes;
    private String callStatus;
    private String callDuration;
    private String callerName;
    private String callCreatedDate;
    private String ticketNo;
    private String subType;
    private String statusChangedDate;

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
    public void setCallCreatedDate(String callCreatedDate) { this.callCreatedDate = callCreatedDate; }
    public void setTicketNo(String ticketNo) { this.ticketNo = ticketNo; }
    public void setSubType(String subType) { this.subType = subType; }
    public void setStatusChangedDate(String statusChangedDate) { this.statusChangedDate = statusChangedDate; }
    public String getType() { return subType; }
    public String getStatus() { return callStatus; }
    public String getCreatedDate() { return callCreatedDate; }
    public String getClosedDate() { return statusChangedDate; }
}
