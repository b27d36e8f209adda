/*
 * A process-wide cache the mod keeps between screens; start-up (yo.yo) gives it a fresh map.
 */
package com.syrinex.yo;

import java.util.HashMap;

public final class CacheHolder {
    public static HashMap map = new HashMap();

    private CacheHolder() {
    }
}
