/*
 * Stores one contact address, readable directly only within package app.model.
 */
package app.model;

public class ContactRecordD {
    String contactAddress;

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }
}
