package app.model;

/**
 * The MTD figures of one business-figure row. Screens set the name, the cluster as code or
 * category, the premium as amount or first figure and the NOP as count or second figure.
 */
public class MtdRecord {
    private String zoneName;
    private String clusterName;
    private String premium;
    private String nop;
    private String refreshDate;

    public String getZoneName() { return zoneName; }
    public void setZoneName(String zoneName) { this.zoneName = zoneName; }
    public void setName(String zoneName) { this.zoneName = zoneName; }
    public String getClusterName() { return clusterName; }
    public void setClusterName(String clusterName) { this.clusterName = clusterName; }
    public void setCode(String clusterName) { this.clusterName = clusterName; }
    public void setCategory(String clusterName) { this.clusterName = clusterName; }
    public String getPremiumAmount() { return premium; }
    public void setPremiumAmount(String premium) { this.premium = premium; }
    public void setAmount(String premium) { this.premium = premium; }
    public void setFirstFigure(String premium) { this.premium = premium; }
    public String getNopNumber() { return nop; }
    public void setNopNumber(String nop) { this.nop = nop; }
    public void setCount(String nop) { this.nop = nop; }
    public void setSecondFigure(String nop) { this.nop = nop; }
    public String getRefreshDate() { return refreshDate; }
    public void setRefreshDate(String refreshDate) { this.refreshDate = refreshDate; }
}
