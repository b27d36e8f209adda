/*
 * Kotlin's mapOf(pairs): a map in the pairs' order, where a later pair with the same first value
 * wins.
 */
package app.activity;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class PairMaps {
    private PairMaps() {
    }

    public static Map fromPairs(Pair[] pairs) {
        Map map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
