/*
 * A set made of the given items.
 */
package app.activity;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BoxedIconPairs {
    private BoxedIconPairs() {
    }

    public static <T> Set<T> toSet(Collection<T> items) {
        return new LinkedHashSet<>(items);
    }

    // Contact changes and the calling-shortcut dialog.
    /** A copy of set that may be narrowed (kotlin toMutableList). */
    public static java.util.AbstractCollection toCollection(Set set) {
        return new java.util.ArrayList(set);
    }

    /** Hilt's FragmentContextWrapper: the fragment's context, wrapping its host's. */
    public static android.content.ContextWrapper wrapContext(android.content.Context context, androidx.fragment.app.Fragment fragment) {
        return new android.content.ContextWrapper(context);
    }

    // Forward picker part.
    /** The list stored under key, null when none. */
    public static java.util.List getList(Object key, java.util.Map map) {
        return (java.util.List) map.get(key);
    }

    // Calls picker part.
    public static Long toLong(int value) {
        return (long) value;
    }

    public static java.util.LinkedHashSet newLinkedHashSet() {
        return new java.util.LinkedHashSet();
    }

    // Groups (GroupEventDispatcher): the three format arguments of a three-name message.
    public static Object[] newArray() {
        return new Object[3];
    }

    // View helpers: the resources of a dimension host view.
    public static android.content.res.Resources resourcesOf(DimensionHost host) {
        return host.getResources();
    }

    // Media.
    /** items with item put at index. */
    public static <T> T[] withItem(T item, T[] items, int index) {
        items[index] = item;
        return items;
    }

    // Channels.
    public static android.content.Intent newIntent() {
        return new android.content.Intent();
    }

    /** The entry point a channel screen is opened from when no other is named. */
    public static int defaultValue() {
        return 0;
    }

    // The connection's background work: the worker's processing handler, made on first use.
    public static android.os.Handler getHandler(ProcessingHandlerHolder holder) {
        return holder.get();
    }
}
