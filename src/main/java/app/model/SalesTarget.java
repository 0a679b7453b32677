/*
 * Holds one SO's sales targets and achievements as text. A general block covers target and
 * achieved amounts and counts, revision and approval details, each field with its own getter and
 * setter placed out of order; a second block adds target, achievement and percent triplets for
 * four business lines and a refresh date. No value is computed from another: percents, revised
 * amounts and counts are stored exactly as set.
 */
package app.model;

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
    private String soCode;
    private String name;
    private String empCode;
    private String nbTarget;
    private String nbAchieve;
    private String nbPercent;
    private String clTarget;
    private String clAchieve;
    private String clPercent;
    private String y0Target;
    private String y0Achieve;
    private String y0Percent;
    private String y2Target;
    private String y2Achieve;
    private String y2Percent;
    private String refreshDate;

    /**
     * Getters and setters below are interleaved, so a getter's setter is not the adjacent method;
     * e.g. getAchievedAmount pairs with setAchievedAmount, which comes after setBranchCode and
     * getTargetCount.
     */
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

    /**
     * Target and achieved values are text, so comparing them needs parsing first; compared as
     * strings, "900" sorts after "1000".
     */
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

    /**
     * revisedAmount is independent of targetAmount; setting one leaves the other as it was.
     */
    public String getRevisedAmount() {
        return revisedAmount;
    }

    public void setRevisedAmount(String revisedAmount) {
        this.revisedAmount = revisedAmount;
    }

    /**
     * approvedDate and approvedBy are stored as given, with no link to status; setStatus does not
     * change them.
     */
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

    // Target against achievement of one SO for new business (nb), collection (cl) and the Y0 and
    // Y2 renewals.
    public void setSoCode(String soCode) { this.soCode = soCode; }
    /**
     * getName reads name, set by setName; the SO and employee codes are kept in their own fields.
     */
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setEmpCode(String empCode) { this.empCode = empCode; }
    /**
     * nbPercent is not derived from nbTarget and nbAchieve: setNbTarget("200") and
     * setNbAchieve("50") leave getNbPercent() null until setNbPercent("25") is called.
     */
    public String getNbTarget() { return nbTarget; }
    public void setNbTarget(String nbTarget) { this.nbTarget = nbTarget; }
    public String getNbAchieve() { return nbAchieve; }
    public void setNbAchieve(String nbAchieve) { this.nbAchieve = nbAchieve; }
    public String getNbPercent() { return nbPercent; }
    public void setNbPercent(String nbPercent) { this.nbPercent = nbPercent; }
    /**
     * The cl, Y0 and Y2 triplets follow the same rule: each percent is only what its own setter
     * stored.
     */
    public String getClTarget() { return clTarget; }
    public void setClTarget(String clTarget) { this.clTarget = clTarget; }
    public String getClAchieve() { return clAchieve; }
    public void setClAchieve(String clAchieve) { this.clAchieve = clAchieve; }
    public String getClPercent() { return clPercent; }
    public void setClPercent(String clPercent) { this.clPercent = clPercent; }
    public String getY0Target() { return y0Target; }
    public void setY0Target(String y0Target) { this.y0Target = y0Target; }
    public String getY0Achieve() { return y0Achieve; }
    public void setY0Achieve(String y0Achieve) { this.y0Achieve = y0Achieve; }
    public String getY0Percent() { return y0Percent; }
    public void setY0Percent(String y0Percent) { this.y0Percent = y0Percent; }
    public String getY2Target() { return y2Target; }
    public void setY2Target(String y2Target) { this.y2Target = y2Target; }
    public String getY2Achieve() { return y2Achieve; }
    public void setY2Achieve(String y2Achieve) { this.y2Achieve = y2Achieve; }
    public String getY2Percent() { return y2Percent; }
    public void setY2Percent(String y2Percent) { this.y2Percent = y2Percent; }
    /**
     * getRefreshValue reads refreshDate, the value setRefreshDate stores; there is no
     * getRefreshDate.
     */
    public String getRefreshValue() { return refreshDate; }
    public void setRefreshDate(String refreshDate) { this.refreshDate = refreshDate; }
}
