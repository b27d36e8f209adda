/*
 * The build's tag as the rest of the app reads it, set once by the mod's start-up (yo.yo) from
 * WaBaseActivity.buildTag.
 */
package com.syrinex.yo;

public final class BuildInfo {
    public static String tag;

    private BuildInfo() {
    }
}
