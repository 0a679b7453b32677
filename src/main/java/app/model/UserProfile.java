/*
 * Holds five profile strings (phone, email, alias, region and role) with a getter and a setter for
 * each; nothing is validated, and every field is null until its setter runs.
 */
package app.model;

public class UserProfile {

    /**
     * Fields are private, so reads and writes go only through the accessors.
     */
    private String phone;
    private String email;
    private String alias;
    private String region;
    private String role;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

}
