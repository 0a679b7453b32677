package app.model;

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

    public void setType(String type) { this.type = type; }
    public void setZone(String zone) { this.zone = zone; }
    public void setRegion(String region) { this.region = region; }
    public void setAhThCluster(String ahThCluster) { this.ahThCluster = ahThCluster; }
    public void setSalesUnitCode(String salesUnitCode) { this.salesUnitCode = salesUnitCode; }
    public void setBranchName(String branchName) { this.branchName = branchName; }
    public void setSoName(String soName) { this.soName = soName; }
    public void setLhName(String lhName) { this.lhName = lhName; }
    public void setAhName(String ahName) { this.ahName = ahName; }
    public void setNop(String nop) { this.nop = nop; }
    public void setYtdPremium(String ytdPremium) { this.ytdPremium = ytdPremium; }
    public void setRefreshDate(String refreshDate) { this.refreshDate = refreshDate; }
}
