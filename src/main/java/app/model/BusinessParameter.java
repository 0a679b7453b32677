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
    public String getParamName() { return businessParameters; }
    public String getTargetValue() { return target; }
    public String getAchievedValue() { return achieved; }
    public String getPercentage() { return percentAchieved; }
    public String getShortfall() { return shortfallForVriddhi; }
}
