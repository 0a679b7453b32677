/*
 * Holds one collection row as text. The first four fields have plain getter and setter pairs; the
 * rest are reached through alias methods, so one field can answer to several names.
 */
package app.model;

public class CollectionItem {
    private String collectionId;
    private String collectionDate;
    private String collectionAmount;
    private String collectionStatus;
    private String subRegion;
    private String cluster;
    private String nop;

    public String getCollectionAmount() {
        return collectionAmount;
    }
    public void setCollectionAmount(String amount) {
        this.collectionAmount = amount;
    }

    public String getCollectionStatus() {
        return collectionStatus;
    }
    public void setCollectionStatus(String status) {
        this.collectionStatus = status;
    }

    public String getCollectionDate() {
        return collectionDate;
    }
    public void setCollectionDate(String date) {
        this.collectionDate = date;
    }

    public String getCollectionId() {
        return collectionId;
    }
    public void setCollectionId(String id) {
        this.collectionId = id;
    }

    // One row of a collection summary: sub-region, cluster, NOP and amount. The performer screens
    // copy the cluster as branch and the NOP as region.
    public String getName() { return subRegion; }
    /**
     * setName and setSubRegion both write subRegion, which getName returns.
     */
    public void setName(String subRegion) { this.subRegion = subRegion; }
    public void setSubRegion(String subRegion) { this.subRegion = subRegion; }
    /**
     * getCluster and getBranch read the cluster written by setBranch or setAhThCluster.
     */
    public String getCluster() { return cluster; }
    public String getBranch() { return cluster; }
    public void setBranch(String cluster) { this.cluster = cluster; }
    public void setAhThCluster(String cluster) { this.cluster = cluster; }
    /**
     * getCount and getRegion both return nop; e.g. setNop("12") makes getRegion() return "12".
     */
    public String getCount() { return nop; }
    public String getRegion() { return nop; }
    public void setRegion(String nop) { this.nop = nop; }
    public void setNop(String nop) { this.nop = nop; }
    /**
     * getAmount and setAmount share collectionAmount with the getCollectionAmount pair, so a value
     * set either way reads back through both.
     */
    public String getAmount() { return collectionAmount; }
    public void setAmount(String collectionAmount) { this.collectionAmount = collectionAmount; }
}
