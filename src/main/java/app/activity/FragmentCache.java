/*
 * Lookup in a pager's per-item-id caches (fragments, saved states).
 */
package app.activity;

import java.util.Map;

public final class FragmentCache {
    private FragmentCache() {
    }

    public static Object find(Map cache, long itemId) {
        return cache.get(itemId);
    }
}
