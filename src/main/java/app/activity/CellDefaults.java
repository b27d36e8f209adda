/*
 * The cells a grid shows when its columns do not follow the width; one column each.
 */
package app.activity;

public final class CellDefaults {
    public static final int[] VALUES = {0, 1, 2, 3};

    private CellDefaults() {
    }
}
