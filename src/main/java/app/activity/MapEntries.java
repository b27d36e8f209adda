/*
 * The value of the next entry of a map's entry iterator.
 */
package app.activity;

import java.util.Iterator;
import java.util.Map;

public final class MapEntries {
    private MapEntries() {
    }

    public static Object nextValue(Iterator entries) {
        return ((Map.Entry) entries.next()).getValue();
    }
}
