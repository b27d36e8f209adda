/*
 * How people are named in lists: a contact's saved name, else its number.
 */
package app.activity;

public class ItemSet {
    /** A contact's name as a list shows it. */
    public static final class Description {
        public final String text;

        public Description(String text) {
            this.text = text;
        }
    }

    /** The contact's name, cut to maxLength characters unless that is negative. */
    public Description describe(NotificationData contact, int maxLength, boolean shortName, boolean withNumber) {
        String name = ListState.formatName(null, contact);
        return new Description(maxLength >= 0 && name.length() > maxLength ? name.substring(0, maxLength) : name);
    }
}
