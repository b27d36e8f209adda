/*
 * Gives the users known to the app (userMapProvider hands out a UserMapProvider).
 */
package app.activity;

import java.util.function.Supplier;

public class ContactHolder {
    public Supplier userMapProvider;

    // Settings and profile: members ActionClickListener uses.
    public Object contact;
}
