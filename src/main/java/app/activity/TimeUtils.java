/*
 * Grab-bag helper; here the first element of a list (Kotlin's first()), which must not be empty.
 */
package app.activity;

import java.util.List;
import java.util.NoSuchElementException;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
