/*
 * Which strings are the mod's own ("yo_..." and "fm_..." names, read from the mod's context in its
 * language), and the resource names stock strings are kept under (getStringObfName: every string
 * of this build is kept under its own name, so there is none to map).
 */
package com.syrinex.yo;

public final class freqObfStringMapping {
    private freqObfStringMapping() {
    }

    public static boolean isFMString(int id) {
        try {
            String name = yo.getCtx().getResources().getResourceEntryName(id);
            return name.startsWith("yo_") || name.startsWith("fm_");
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The resource name the string named name is kept under, or null when it is its own. */
    public static String getStringObfName(String name) {
        return null;
    }
}
