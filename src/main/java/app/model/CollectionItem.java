package app.model;

/**
 * Holds one collection entry. The amount and date stay as the text received, with no parsing or
 * format check. Every field starts null.
 */
public class CollectionItem {
    private String collectionId;
    private String collectionDate;
    private String collectionAmount;
    private String collectionStatus;
    private String subRegion;
    private String nop;
    private String amount;
    private String ahThCluster;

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
    public void setSubRegion(String subRegion) { this.subRegion = subRegion; }
    public void setNop(String nop) { this.nop = nop; }
    public void setAmount(String amount) { this.amount = amount; }
    public void setAhThCluster(String ahThCluster) { this.ahThCluster = ahThCluster; }
    public String getName() { return subRegion; }
    public String getCluster() { return ahThCluster; }
    public String getAmount() { return amount; }
    public String getCount() { return nop; }
}
