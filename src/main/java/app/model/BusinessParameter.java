/*
 * Holds one business-parameter row as eleven strings and returns them unchanged. Most fields can
 * be set or read under two names, one field-style and one shorter, and both names reach the same
 * field, so the setter called last wins.
 */
package app.model;

public class BusinessParameter {
    private String businessParameters;
    private String target;
    private String achieved;
    private String percentAchieved;
    private String remarks;
    private String shortfallForVriddhi;
    private String message;
    private String batchName;
    private String uniqueLifeInsured;
    private String etlDate;
    private String code;

    public void setBusinessParameters(String businessParameters) { this.businessParameters = businessParameters; }
    public void setTarget(String target) { this.target = target; }
    public void setAchieved(String achieved) { this.achieved = achieved; }
    public void setPercentAchieved(String percentAchieved) { this.percentAchieved = percentAchieved; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public void setShortfallForVriddhi(String shortfallForVriddhi) { this.shortfallForVriddhi = shortfallForVriddhi; }
    public void setMessage(String message) { this.message = message; }
    public void setBatchName(String batchName) { this.batchName = batchName; }
    public void setUniqueLifeInsured(String uniqueLifeInsured) { this.uniqueLifeInsured = uniqueLifeInsured; }
    public void setEtlDate(String etlDate) { this.etlDate = etlDate; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    /**
     * getPeriod and setPeriod use etlDate, so setPeriod replaces what setEtlDate stored, and
     * setEtlDate replaces what setPeriod stored.
     */
    public String getPeriod() { return etlDate; }
    public void setPeriod(String period) { this.etlDate = period; }
    /**
     * getParameterName, getParamName and setParameterName all reach businessParameters.
     */
    public String getParameterName() { return businessParameters; }
    public void setParameterName(String parameterName) { this.businessParameters = parameterName; }
    public String getParamName() { return businessParameters; }
    public String getTarget() { return target; }
    /**
     * getTargetValue and getAchievedValue return the same fields as getTarget and getAchieved.
     */
    public String getTargetValue() { return target; }
    public String getAchieved() { return achieved; }
    public String getAchievedValue() { return achieved; }
    /**
     * The percentage pair shares percentAchieved with setPercentAchieved. The value is the string
     * that was set; it is not computed from target and achieved.
     */
    public String getPercentage() { return percentAchieved; }
    public void setPercentage(String percentage) { this.percentAchieved = percentage; }
    /**
     * getStatus returns message, so setStatus and setMessage overwrite each other.
     */
    public String getStatus() { return message; }
    public void setStatus(String status) { this.message = status; }
    public String getBatch() { return batchName; }
    public void setBatch(String batch) { this.batchName = batch; }
    public String getUniqueLifeInsured() { return uniqueLifeInsured; }
    /**
     * getShortfall and setShortfall both use shortfallForVriddhi.
     */
    public String getShortfall() { return shortfallForVriddhi; }
    public void setShortfall(String shortfall) { this.shortfallForVriddhi = shortfall; }
}
