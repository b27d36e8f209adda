/*
 * A picker row: a favorite, standing for every favorite that shares its name (group).
 */
package app.activity;

import java.util.List;

public class SectionItem {
    public final NotificationData contact;
    public final List group;

    public SectionItem(NotificationData contact, List group) {
        this.contact = contact;
        this.group = group;
    }
}
