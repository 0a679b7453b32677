/*
 * Holds one contact city string with a plain getter and setter.
 */
package app.model;

public class ContactRecordE {

    String contactCity;

    public String getContactCity() {
        return contactCity;
    }

    public void setContactCity(String contactCity) {
        this.contactCity = contactCity;
    }
}
