package app.model;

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

    public void setTType(String tType) { this.tType = tType; }
    public void setAhThCluster(String ahThCluster) { this.ahThCluster = ahThCluster; }
    public void setFtdPremium(String ftdPremium) { this.ftdPremium = ftdPremium; }
    public void setMtdPremium(String mtdPremium) { this.mtdPremium = mtdPremium; }
    public void setYtdPremium(String ytdPremium) { this.ytdPremium = ytdPremium; }
    public void setFtdNop(String ftdNop) { this.ftdNop = ftdNop; }
    public void setMtdNop(String mtdNop) { this.mtdNop = mtdNop; }
    public void setYtdNop(String ytdNop) { this.ytdNop = ytdNop; }
    public void setRefreshDate(String refreshDate) { this.refreshDate = refreshDate; }
}
