/*
 * Outlined helper: the first element of a list.
 */
package app.activity;

import java.util.List;

public final class PairDelayUtils {
    private PairDelayUtils() {
    }

    public static Object first(List list) {
        return list.get(0);
    }
}
