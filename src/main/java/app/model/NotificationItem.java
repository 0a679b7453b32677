/*
 * Holds one notification's id, text and date as strings; NotificationDb fills it from a table row
 * and stores its text and date.
 */
package app.model;

public class NotificationItem {

    private String notificationId;
    private String notificationText;
    private String notificationDate;

    public NotificationItem(){}

    /**
     * This constructor leaves the date null.
     */
    public NotificationItem(String id, String notification) {
        this.notificationId = id;
        this.notificationText = notification;
    }

    public String getNotificationDate() {
        return notificationDate;
    }
    public void setNotificationDate(String date) {
        this.notificationDate = date;
    }

    public String getNotificationId() {
        return notificationId;
    }
    public void setNotificationId(String id) {
        this.notificationId = id;
    }

    public String getNotificationText() {
        return notificationText;
    }
    public void setNotificationText(String text) {
        this.notificationText = text;
    }

    /**
     * getMessage and getDate read the same values as getNotificationText and getNotificationDate.
     */
    public String getMessage() { return getNotificationText(); }
    public String getDate() { return getNotificationDate(); }
}
