/*
 * Plain holder of one login record; RoleBusinessCodeCallback stores the first record's id, role,
 * DirectCheck and zone id in prefs and moves on only when id and role are both non-null.
 */
package app.model;

/**
 * The funnel user id, role, DirectCheck and zone id that the second login step returns.
 */
public class LoginUser {
    private String id;
    private String userRole;
    private String userName;
    private String directCheck;
    private String zoneId;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserRole() { return userRole; }
    public void setUserRole(String userRole) { this.userRole = userRole; }
    /**
     * No getter exposes userName.
     */
    public void setUserName(String userName) { this.userName = userName; }
    public String getDirectCheck() { return directCheck; }
    public void setDirectCheck(String directCheck) { this.directCheck = directCheck; }
    public String getZoneId() { return zoneId; }
    public void setZoneId(String zoneId) { this.zoneId = zoneId; }
}
