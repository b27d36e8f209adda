/*
 * Read-only maps (Guava's ImmutableMap): of() with no arguments is the empty map.
 */
package app.activity;

import java.util.Collections;
import java.util.Map;

public final class ImmutableMaps {
    private ImmutableMaps() {
    }

    public static Map of() {
        return Collections.emptyMap();
    }
}
