/*
 * A pair of two values, first and second (Kotlin's Pair under the name the files use). Equal
 * when both halves are equal.
 */
package app.activity;

import java.util.Objects;

public final class IconPair {
    public final Object first;
    public final Object second;

    public IconPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IconPair)) {
            return false;
        }
        IconPair pair = (IconPair) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }

    // Stickers: a pair whose second half is a position.
    public static int getIndex(IconPair pair) {
        return ((Number) pair.second).intValue();
    }
}
