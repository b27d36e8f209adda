/*
 * A fixed list of the given items (nulls allowed).
 */
package app.activity;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static List<Object> asList(Object... items) {
        return Arrays.asList(items);
    }
}
