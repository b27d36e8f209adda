/*
 * Outlined helper: a collection copied into a new list (Kotlin's toList).
 */
package app.activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListMapper {
    private ListMapper() {
    }

    public static List toList(Collection collection) {
        return new ArrayList(collection);
    }

    // Reactions: the first n items.
    public static List limit(List list, int n) {
        return new ArrayList(list.subList(0, Math.min(n, list.size())));
    }

    // Channels.
    /** The alerts as alert card items (AlertCard), in order. */
    public static java.util.List mapAll(Iterable alerts) {
        java.util.List cards = new java.util.ArrayList();
        for (Object alert : alerts) {
            cards.add(new AlertCard((String[]) alert));
        }
        return cards;
    }
}
