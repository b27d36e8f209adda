/*
 * Makes an admin row's name from the contact: the saved name, else the number (ListState).
 */
package app.activity;

public class AdminRowFactory {
    public AdminRow create(NotificationData data, int style) {
        return new AdminRow(ListState.formatName(null, data));
    }
}
