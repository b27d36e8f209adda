/*
 * Outlined helper: a new, empty list.
 */
package app.activity;

import java.util.ArrayList;

public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static ArrayList newList() {
        return new ArrayList();
    }
}
