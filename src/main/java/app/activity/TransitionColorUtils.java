/*
 * Outlined helper: kotlin Collection.isNotEmpty.
 */
package app.activity;

import java.util.Collection;

public final class TransitionColorUtils {
    private TransitionColorUtils() {
    }

    public static boolean isNotEmpty(Collection collection) {
        return !collection.isEmpty();
    }
}
