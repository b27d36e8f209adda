/*
 * Outlined helpers: shows a dialog fragment on a fragment manager under a tag; the next view of
 * an iterator over views.
 */
package app.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Iterator;

public final class AnimatorArrayUtil {
    private AnimatorArrayUtil() {
    }

    public static void showDialog(DialogFragment fragment, FragmentManager manager, String tag) {
        fragment.show(manager, tag);
    }

    public static View next(Iterator iterator) {
        return (View) iterator.next();
    }

    // Forward picker part.
    /** Whether a picker may list contact: it exists, is not blocked and has a name to show. */
    public static boolean isEligible(ListState listState, NotificationData contact, java.util.Collection selected) {
        return listState.isVisible(contact, selected, false) && contact.chatJid != null;
    }

    // Payments button.
    public static android.widget.ImageView findImageView(android.view.View view, int id) {
        return view.requireViewById(id);
    }

    // Media.
    public static void clearImage(android.widget.ImageView view) {
        view.setImageDrawable(null);
    }
}
