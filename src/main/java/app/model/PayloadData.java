/*
 * Plain mutable holder of one tracked application's values as strings, with no checks or
 * conversion; any field stays null until it is set. Several fields are read and written under
 * different names, so a caller must pair accessors by field rather than by name: setApplicationNo
 * is read back by getApp, setInn by getInward and setInwardNumber by getInwardAtHo.
 */
package app.model;

/**
 * One tracked application: its name, number, premium, status and the dates it passed each
 * step (inward, issuance, dispatches). The last nine fields are only carried through a parcel.
 */
public class PayloadData {
    private String name;
    private String applicationNo;
    private String status;
    private String premium;
    private String collectionDate;
    private String inn;
    private String inwardNumber;
    /**
     * inwardBranchNumber has a setter but no getter, so getInwardAtHo returns inwardNumber, never
     * this value.
     */
    private String inwardBranchNumber;
    private String issuanceDate;
    private String hoToRo;
    private String roToAmbm;
    private String ambmToCustomer;
    /**
     * From title on, each field's getter and setter share one name, unlike the aliased fields
     * above.
     */
    private String title;
    private String description;
    private String type;
    private String date;
    private String location;
    private String remarks;
    private String createdBy;
    private String reference;
    private String category;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getApp() { return applicationNo; }
    public void setApplicationNo(String applicationNo) { this.applicationNo = applicationNo; }
    public String getStatus() { return status; }
    /**
     * getCurrentStatus and getStatus return the same field.
     */
    public String getCurrentStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    /**
     * premium is kept as the given string; nothing here parses it as a number, so any formatting
     * is up to the caller.
     */
    public String getPremium() { return premium; }
    public void setPremium(String premium) { this.premium = premium; }
    public String getCollectionDate() { return collectionDate; }
    public void setCollectionDate(String collectionDate) { this.collectionDate = collectionDate; }
    public String getInward() { return inn; }
    public void setInn(String inn) { this.inn = inn; }
    public String getInwardAtHo() { return inwardNumber; }
    public void setInwardNumber(String inwardNumber) { this.inwardNumber = inwardNumber; }
    public void setInwardBranchNumber(String inwardBranchNumber) { this.inwardBranchNumber = inwardBranchNumber; }
    public String getIssuanceDate() { return issuanceDate; }
    public void setIssuanceDate(String issuanceDate) { this.issuanceDate = issuanceDate; }
    public String getHoToRo() { return hoToRo; }
    /**
     * The three dispatch setters add a Dispatch suffix and use different casing (AmBm) from their
     * getters; setRoToAmBmDispatch, for example, fills what getRoToAmbm returns.
     */
    public void setHoToRoDispatch(String hoToRo) { this.hoToRo = hoToRo; }
    public String getRoToAmbm() { return roToAmbm; }
    public void setRoToAmBmDispatch(String roToAmbm) { this.roToAmbm = roToAmbm; }
    public String getAmbmToCustomer() { return ambmToCustomer; }
    public void setAmBmToCustomerDispatch(String ambmToCustomer) { this.ambmToCustomer = ambmToCustomer; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public String getCreatedBy() { return createdBy; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    public String getReference() { return reference; }
    public void setReference(String reference) { this.reference = reference; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
}
