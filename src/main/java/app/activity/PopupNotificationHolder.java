/*
 * Keeps one popup notification reference, fixed at construction and exposed as a final field.
 */
package app.activity;

import com.syrinex.notification.PopupNotification;

public class PopupNotificationHolder {
    public final PopupNotification notification;
    
    public PopupNotificationHolder(PopupNotification notification) {
        this.notification = notification;
    }
}
