/*
 * Notification helper of the chats list, over the app's AB props and notification channels; each
 * chats list gets a new one.
 */
package app.activity;

public class NotificationHelper {
    public NotificationHelper(AbProps abProps, NotificationChannels notificationChannels) {
    }
}
