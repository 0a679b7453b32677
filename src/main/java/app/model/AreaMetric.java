package app.model;

public class AreaMetric {
    private String dueMonthYear;
    private String zone;
    private String category;
    private String duePremium;
    private String adjustedPremium;
    private String adjustedPercent;
    private String refreshDate;

    public void setDueMonthYear(String dueMonthYear) { this.dueMonthYear = dueMonthYear; }
    public void setZone(String zone) { this.zone = zone; }
    public void setCategory(String category) { this.category = category; }
    public void setDuePremium(String duePremium) { this.duePremium = duePremium; }
    public void setAdjustedPremium(String adjustedPremium) { this.adjustedPremium = adjustedPremium; }
    public void setAdjustedPercent(String adjustedPercent) { this.adjustedPercent = adjustedPercent; }
    public void setRefreshDate(String refreshDate) { this.refreshDate = refreshDate; }
    public String getZone() { return zone; }
    public String getZoneSummary() { return category; }
    public String getDueMonth() { return dueMonthYear; }
    public String getPremium() { return duePremium; }
    public String getAdjustment() { return adjustedPremium; }
    public String getPercentage() { return adjustedPercent; }
}
