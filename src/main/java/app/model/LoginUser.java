package app.model;

/**
 * The funnel user id and role that the second login step returns.
 */
public class LoginUser {
    private String id;
    private String userRole;
    private String userName;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserRole() { return userRole; }
    public void setUserRole(String userRole) { this.userRole = userRole; }
    public void setUserName(String userName) { this.userName = userName; }
}
