/*
 * Builds read-only collections. mapOf turns pairs into a map in their order; a key that repeats
 * keeps the value of its last pair, as Kotlin's mapOf does.
 */
package app.activity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static Map mapOf(IconPair[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (IconPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return Collections.unmodifiableMap(map);
    }
}
