package app.model;

public class MtdPerformer {
    private String regionName;
    private String clusterName;
    private String ahName;
    private String branchName;
    private String soName;
    private String lhName;
    private String premium;
    private String nop;

    public String getRegionName() { return regionName; }
    public String getClusterName() { return clusterName; }
    public String getAhName() { return ahName; }
    public String getBranchName() { return branchName; }
    public String getSoName() { return soName; }
    public String getLhName() { return lhName; }
    public String getPremium() { return premium; }
    public String getNop() { return nop; }
}
