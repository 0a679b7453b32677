package app.model;

/**
 * One business-figure row: the FTD, MTD and YTD premium and NOP of one zone, region or
 * sub-region (tType) and cluster. The screens read the name as name or region, the cluster as
 * code, category or account id, and each period's premium and NOP under their own names (amount
 * and count, first and second figure, ...).
 */
public class BusinessRecord {
    private String tType;
    private String ahThCluster;
    private String ftdPremium;
    private String mtdPremium;
    private String ytdPremium;
    private String ftdNop;
    private String mtdNop;
    private String ytdNop;
    private String refreshDate;

    public String getTType() { return tType; }
    public String getName() { return tType; }
    public String getRegion() { return tType; }
    public void setTType(String tType) { this.tType = tType; }
    public String getAhThCluster() { return ahThCluster; }
    public String getCode() { return ahThCluster; }
    public String getCategory() { return ahThCluster; }
    public String getAccountId() { return ahThCluster; }
    public void setAhThCluster(String ahThCluster) { this.ahThCluster = ahThCluster; }
    public String getFtdPremium() { return ftdPremium; }
    public String getFtdAmount() { return ftdPremium; }
    public String getFtdFirstFigure() { return ftdPremium; }
    public String getFtdAchievedValue() { return ftdPremium; }
    public String getAchieved() { return ftdPremium; }
    public void setFtdPremium(String premium) { this.ftdPremium = premium; }
    public String getMtdPremium() { return mtdPremium; }
    public String getMtdAmount() { return mtdPremium; }
    public String getMtdFirstFigure() { return mtdPremium; }
    public String getMtdAchievedPremium() { return mtdPremium; }
    public String getAmount() { return mtdPremium; }
    public void setMtdPremium(String premium) { this.mtdPremium = premium; }
    public String getYtdPremium() { return ytdPremium; }
    public String getYtdAmount() { return ytdPremium; }
    public String getYtdFirstFigure() { return ytdPremium; }
    public String getYtdAchievedPremium() { return ytdPremium; }
    public String getValue() { return ytdPremium; }
    public void setYtdPremium(String premium) { this.ytdPremium = premium; }
    public String getFtdNop() { return ftdNop; }
    public String getFtdCount() { return ftdNop; }
    public String getFtdSecondFigure() { return ftdNop; }
    public String getFtdPlannedValue() { return ftdNop; }
    public String getTarget() { return ftdNop; }
    public void setFtdNop(String nop) { this.ftdNop = nop; }
    public String getMtdNop() { return mtdNop; }
    public String getMtdCount() { return mtdNop; }
    public String getMtdSecondFigure() { return mtdNop; }
    public String getMtdAchievedApplications() { return mtdNop; }
    public String getRank() { return mtdNop; }
    public void setMtdNop(String nop) { this.mtdNop = nop; }
    public String getYtdNop() { return ytdNop; }
    public String getYtdCount() { return ytdNop; }
    public String getYtdSecondFigure() { return ytdNop; }
    public String getYtdPlannedPremium() { return ytdNop; }
    public String getPercent() { return ytdNop; }
    public void setYtdNop(String nop) { this.ytdNop = nop; }
    public String getRefreshDate() { return refreshDate; }
    public void setRefreshDate(String refreshDate) { this.refreshDate = refreshDate; }
}
