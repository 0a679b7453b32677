package app.model;

/**
 * Amounts and counts are Strings, so a ratio needs parsing first. For example, achieved "1500"
 * over target "2000" gives 0.75. targetId and branchCode have setters only. Dates stay as text
 * with no format check.
 */
public class SalesTarget {
    private String targetId;
    private String branchCode;
    private String regionCode;
    private String teamCode;
    private String targetAmount;
    private String achievedAmount;
    private String targetCount;
    private String achievedCount;
    private String targetDate;
    private String targetType;
    private String status;
    private String remarks;
    private String revisedAmount;
    private String approvedBy;
    private String approvedDate;
    private String createdBy;

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getAchievedCount() {
        return achievedCount;
    }

    public void setAchievedCount(String achievedCount) {
        this.achievedCount = achievedCount;
    }

    public String getAchievedAmount() {
        return achievedAmount;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getTargetCount() {
        return targetCount;
    }

    public void setAchievedAmount(String achievedAmount) {
        this.achievedAmount = achievedAmount;
    }

    public String getTargetAmount() {
        return targetAmount;
    }

    public void setTargetCount(String targetCount) {
        this.targetCount = targetCount;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTargetAmount(String targetAmount) {
        this.targetAmount = targetAmount;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getStatus() {
        return status;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRevisedAmount() {
        return revisedAmount;
    }

    public void setRevisedAmount(String revisedAmount) {
        this.revisedAmount = revisedAmount;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }
}
