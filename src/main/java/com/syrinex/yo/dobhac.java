/*
 * The mod's hidden strings. Each is stored under a number and is not decoded in this build:
 * getString hands back a stable placeholder made from the number, and code that needs the hidden
 * text uses that placeholder instead.
 */
package com.syrinex.yo;

public final class dobhac {
    private dobhac() {
    }

    /** The placeholder for the hidden string stored under id, e.g. "dobhac:7da..." */
    public static String getString(long id) {
        return "dobhac:" + Long.toHexString(id);
    }
}
