package app.model;

public class LoginUser {
    private String id;
    private String userRole;
    private String userName;

    public void setId(String id) { this.id = id; }
    public void setUserRole(String userRole) { this.userRole = userRole; }
    public void setUserName(String userName) { this.userName = userName; }
}
