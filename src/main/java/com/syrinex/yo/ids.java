/*
 * Looks up the mod's drawables by name (bubble and tick styles); -1 for a name with no drawable.
 */
package com.syrinex.yo;

public final class ids {
    private ids() {
    }

    public static int getId(String name) {
        int id = yo.getID(name, "drawable");
        return id > 0 ? id : -1;
    }
}
