package app.model;

public class FtdRecord {
    private String zoneName;
    private String clusterName;
    private String premium;
    private String nop;

    public String getZoneName() { return zoneName; }
    public String getClusterName() { return clusterName; }
    public String getPremium() { return premium; }
    public String getNop() { return nop; }
}
