/*
 * Notification channels of the app graph, made anew by each SingletonCImpl.notificationChannels
 * call, and held by NotificationHelper. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class NotificationChannels {
    public NotificationChannels() {
    }
}
