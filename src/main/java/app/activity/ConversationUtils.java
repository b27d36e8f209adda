/*
 * Outlined helpers: an iterator's next media item, and a fragment's context.
 */
package app.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Iterator;

public final class ConversationUtils {
    private ConversationUtils() {
    }

    public static MediaItem nextItem(Iterator iterator) {
        return (MediaItem) iterator.next();
    }

    public static Context getContext(Fragment fragment) {
        return fragment.requireContext();
    }
}
