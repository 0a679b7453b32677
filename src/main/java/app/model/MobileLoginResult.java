package app.model;

/**
 * One top-performer row: a performer of one period (type: FTD, MTD or YTD) with zone, region,
 * cluster, sales unit code, the name of the level the module asks for, NOP and premium. The
 * screens read the period as period type, the zone as percent, the region as value or target,
 * the cluster as name, the sales unit code as code, NOP as count and the refresh date as rank.
 */
public class MobileLoginResult {
    private String type;
    private String zone;
    private String region;
    private String ahThCluster;
    private String salesUnitCode;
    private String branchName;
    private String soName;
    private String lhName;
    private String ahName;
    private String nop;
    private String ytdPremium;
    private String refreshDate;

    public String getPeriod() { return type; }
    public String getPeriodType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getZone() { return zone; }
    public String getPercent() { return zone; }
    public String getPercentage() { return zone; }
    public void setZone(String zone) { this.zone = zone; }
    public String getRegion() { return region; }
    public String getValue() { return region; }
    public String getTarget() { return region; }
    public void setRegion(String region) { this.region = region; }
    public String getName() { return ahThCluster; }
    public String getEmployeeName() { return ahThCluster; }
    public void setAhThCluster(String ahThCluster) { this.ahThCluster = ahThCluster; }
    public String getCode() { return salesUnitCode; }
    public String getEmployeeCode() { return salesUnitCode; }
    public void setSalesUnitCode(String salesUnitCode) { this.salesUnitCode = salesUnitCode; }
    public String getBranchName() { return branchName; }
    public String getBranch() { return branchName; }
    public void setBranchName(String branchName) { this.branchName = branchName; }
    public String getSoName() { return soName; }
    public String getSo() { return soName; }
    public String getSalesOfficer() { return soName; }
    public void setSoName(String soName) { this.soName = soName; }
    public String getLhName() { return lhName; }
    public String getLh() { return lhName; }
    public String getLeadHead() { return lhName; }
    public void setLhName(String lhName) { this.lhName = lhName; }
    public String getAhName() { return ahName; }
    public String getAh() { return ahName; }
    public String getAgencyHead() { return ahName; }
    public void setAhName(String ahName) { this.ahName = ahName; }
    public String getCount() { return nop; }
    public void setNop(String nop) { this.nop = nop; }
    public String getPremium() { return ytdPremium; }
    public String getAmount() { return ytdPremium; }
    public void setYtdPremium(String ytdPremium) { this.ytdPremium = ytdPremium; }
    public String getRank() { return refreshDate; }
    public void setRefreshDate(String refreshDate) { this.refreshDate = refreshDate; }
}
