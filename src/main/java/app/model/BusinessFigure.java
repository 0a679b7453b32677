package app.model;

public class BusinessFigure {
    private String zoneName;
    private String clusterName;
    private String premiumAmount;
    private String nopNumber;

    public String getZoneName() { return zoneName; }
    public String getClusterName() { return clusterName; }
    public String getPremiumAmount() { return premiumAmount; }
    public String getNopNumber() { return nopNumber; }
}
