package app.model;

/**
 * One MTD top performer as the tables show it. Screens copy it from a MobileLoginResult under
 * that class's names: the region as value or target, the cluster as name or employee name, the
 * zone as percent(age), the sales unit code as (employee) code, NOP as count and the refresh
 * date as rank.
 */
public class MtdPerformer {
    private String period;
    private String zone;
    private String regionName;
    private String clusterName;
    private String code;
    private String ahName;
    private String branchName;
    private String soName;
    private String lhName;
    private String nop;
    private String premium;
    private String refreshDate;

    public void setPeriod(String period) { this.period = period; }
    public void setPeriodType(String period) { this.period = period; }
    public void setZone(String zone) { this.zone = zone; }
    public void setPercent(String zone) { this.zone = zone; }
    public void setPercentage(String zone) { this.zone = zone; }
    public String getRegionName() { return regionName; }
    public void setRegion(String regionName) { this.regionName = regionName; }
    public void setValue(String regionName) { this.regionName = regionName; }
    public void setTarget(String regionName) { this.regionName = regionName; }
    public String getClusterName() { return clusterName; }
    public void setName(String clusterName) { this.clusterName = clusterName; }
    public void setEmployeeName(String clusterName) { this.clusterName = clusterName; }
    public void setCode(String code) { this.code = code; }
    public void setEmployeeCode(String code) { this.code = code; }
    public String getAhName() { return ahName; }
    public void setAhName(String ahName) { this.ahName = ahName; }
    public void setAh(String ahName) { this.ahName = ahName; }
    public void setAgencyHead(String ahName) { this.ahName = ahName; }
    public String getBranchName() { return branchName; }
    public void setBranchName(String branchName) { this.branchName = branchName; }
    public void setBranch(String branchName) { this.branchName = branchName; }
    public String getSoName() { return soName; }
    public void setSoName(String soName) { this.soName = soName; }
    public void setSo(String soName) { this.soName = soName; }
    public void setSalesOfficer(String soName) { this.soName = soName; }
    public String getLhName() { return lhName; }
    public void setLhName(String lhName) { this.lhName = lhName; }
    public void setLh(String lhName) { this.lhName = lhName; }
    public void setLeadHead(String lhName) { this.lhName = lhName; }
    public String getNop() { return nop; }
    public void setCount(String nop) { this.nop = nop; }
    public String getPremium() { return premium; }
    public void setPremium(String premium) { this.premium = premium; }
    public void setAmount(String premium) { this.premium = premium; }
    public String getRefreshDate() { return refreshDate; }
    public void setRank(String refreshDate) { this.refreshDate = refreshDate; }
}
