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
}
