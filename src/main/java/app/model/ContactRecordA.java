/*
 * Stores one contact name, readable directly only within package app.model.
 */
package app.model;

public class ContactRecordA {
    String contactName;

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
