/*
 * Outlined helpers: a jid as a user's jid, and a seek to a position with a mode packed in one value.
 */
package app.activity;

import com.syrinex.jid.UserJid;

public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static UserJid getUserJid(Object jid) {
        return (UserJid) jid;
    }

    /** The position in the high 32 bits, the mode in the low ones. */
    public static long seekValue(int position, int mode) {
        return ((long) position << 32) | (mode & 0xffffffffL);
    }

    // Groups: the error of a view model read before it was made.
    public static IllegalStateException missingState() {
        return new IllegalStateException("view model not set");
    }


    // Stickers: a view shown or hidden with a short fade; null does nothing.
    public static void fadeIn(android.view.View view) {
        if (view != null) {
            view.setAlpha(0f);
            view.setVisibility(android.view.View.VISIBLE);
            view.animate().alpha(1f).setDuration(150).setListener(null);
        }
    }

    public static void fadeOut(android.view.View view) {
        if (view != null && view.getVisibility() == android.view.View.VISIBLE) {
            view.animate().alpha(0f).setDuration(150).withEndAction(() -> view.setVisibility(android.view.View.GONE));
        }
    }

    // Pager: stops a view's running animation; a contact's jid as fragment arguments.
    public static void resetAnimation(android.view.View view) {
        view.clearAnimation();
    }

    public static android.os.Bundle jidBundle(ChatItem jid) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("jid", jid.getRawString());
        return bundle;
    }

    // Channels.
    /** Gives the adapter its new items and tells it what changed, as the diff found. */
    public static void applyDiff(androidx.recyclerview.widget.DiffUtil.Callback diff, AlertCardListAdapter adapter, java.util.List items, java.util.List old) {
        androidx.recyclerview.widget.DiffUtil.DiffResult result = androidx.recyclerview.widget.DiffUtil.calculateDiff(diff);
        adapter.items = items;
        result.dispatchUpdatesTo(adapter);
    }
}
