package app.model;

/**
 * One Vriddhi parameter of a sales officer: target, achievement and shortfall. The row's message
 * is its status text.
 */
public class BusinessParameter {
    private String code;
    private String period;
    private String parameterName;
    private String target;
    private String achieved;
    private String percentage;
    private String remarks;
    private String shortfall;
    private String status;
    private String batch;
    private String uniqueLifeInsured;
    private String etlDate;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getPeriod() { return period; }
    public void setPeriod(String period) { this.period = period; }
    public String getParameterName() { return parameterName; }
    public String getParamName() { return parameterName; }
    public void setParameterName(String name) { this.parameterName = name; }
    public void setBusinessParameters(String name) { this.parameterName = name; }
    public String getTarget() { return target; }
    public String getTargetValue() { return target; }
    public void setTarget(String target) { this.target = target; }
    public String getAchieved() { return achieved; }
    public String getAchievedValue() { return achieved; }
    public void setAchieved(String achieved) { this.achieved = achieved; }
    public String getPercentage() { return percentage; }
    public void setPercentage(String percentage) { this.percentage = percentage; }
    public void setPercentAchieved(String percentage) { this.percentage = percentage; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public String getShortfall() { return shortfall; }
    public void setShortfall(String shortfall) { this.shortfall = shortfall; }
    public void setShortfallForVriddhi(String shortfall) { this.shortfall = shortfall; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public void setMessage(String message) { this.status = message; }
    public String getBatch() { return batch; }
    public void setBatch(String batch) { this.batch = batch; }
    public void setBatchName(String batch) { this.batch = batch; }
    public String getUniqueLifeInsured() { return uniqueLifeInsured; }
    public void setUniqueLifeInsured(String count) { this.uniqueLifeInsured = count; }
    public void setEtlDate(String etlDate) { this.etlDate = etlDate; }
}
