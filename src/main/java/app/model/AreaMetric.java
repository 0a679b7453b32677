package app.model;

/**
 * One BCG premium report row: a zone's due premium against what was adjusted of it in one due
 * month. The screens copy the due premium as target, the adjusted premium as achievement (lapse
 * grace in the lapse-grace report) and the percentage as policy count; the category is the
 * summary report's row label.
 */
public class AreaMetric {
    private String zone;
    private String category;
    private String dueMonth;
    private String premium;
    private String adjustment;
    private String percentage;
    private String refreshedDate;

    public String getZone() { return zone; }
    public void setZone(String zone) { this.zone = zone; }
    public String getCategory() { return category; }
    public String getZoneSummary() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getDueMonth() { return dueMonth; }
    public void setDueMonth(String dueMonth) { this.dueMonth = dueMonth; }
    public void setDueMonthYear(String dueMonth) { this.dueMonth = dueMonth; }
    public String getPremium() { return premium; }
    public String getTarget() { return premium; }
    public void setTarget(String premium) { this.premium = premium; }
    public void setDuePremium(String premium) { this.premium = premium; }
    public String getAdjustment() { return adjustment; }
    public String getAchievement() { return adjustment; }
    public void setAchievement(String adjustment) { this.adjustment = adjustment; }
    public String getLapseGrace() { return adjustment; }
    public void setLapseGrace(String adjustment) { this.adjustment = adjustment; }
    public void setAdjustedPremium(String adjustment) { this.adjustment = adjustment; }
    public String getPercentage() { return percentage; }
    public String getPolicyCount() { return percentage; }
    public void setPolicyCount(String percentage) { this.percentage = percentage; }
    public void setAdjustedPercent(String percentage) { this.percentage = percentage; }
    public String getRefreshedDate() { return refreshedDate; }
    public void setRefreshedDate(String date) { this.refreshedDate = date; }
    public void setRefreshDate(String date) { this.refreshedDate = date; }
}
