/*
 * Outlined helper: a double rounded to the nearest int (Kotlin's roundToInt).
 */
package app.activity;

import kotlin.math.MathKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
