/*
 * Builds read-only collections. mapOf turns pairs into a map in their order; a key that repeats
 * keeps the value of its last pair, as Kotlin's mapOf does.
 */
package app.activity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static Map mapOf(Pair[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return Collections.unmodifiableMap(map);
    }
}
