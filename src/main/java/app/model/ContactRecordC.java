/*
 * Holds one contact email string with a plain getter and setter, no checks.
 */
package app.model;

public class ContactRecordC {

    String contactEmail;

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }
}
