/*
 * Stores one contact phone, readable directly only within package app.model.
 */
package app.model;

public class ContactRecordB {
    String contactPhone;

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
