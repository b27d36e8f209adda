/*
 * Kotlin's mapOf(pairs): a map in the pairs' order, where a later pair with the same first value
 * wins.
 */
package app.activity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PairMaps {
    private PairMaps() {
    }

    public static Map fromPairs(IconPair[] pairs) {
        Map map = new LinkedHashMap();
        for (IconPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
