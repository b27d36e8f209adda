/*
 * Outlined helper: kotlin Collection.isNotEmpty.
 */
package app.activity;

import android.content.Intent;
import java.util.Collection;

public final class TransitionColorUtils {
    private TransitionColorUtils() {
    }

    public static boolean isNotEmpty(Collection collection) {
        return !collection.isEmpty();
    }

    // Settings and profile: members ActionClickListener uses.
    public static void putColors(Intent intent, float radius, int statusBarColor, int startColor, int navigationBarColor) {
        intent.putExtra("status_bar_color", statusBarColor).putExtra("navigation_bar_color", navigationBarColor);
    }

    // View helpers: a drawable's bounds.
    public static android.graphics.Rect getBounds(android.graphics.drawable.Drawable drawable) {
        return drawable.getBounds();
    }

    // Media.
    public static android.view.ViewGroup findViewGroup(android.view.View root, int id) {
        return root.requireViewById(id);
    }

    public static android.widget.ImageView findImageView(android.view.View root, int id) {
        return root.requireViewById(id);
    }

    // Reactions: a differ configuration from an item comparison.
    public static DiffConfig createConfig(ListMapperDiff diffCallback) {
        return new DiffConfig(diffCallback);
    }

    // Media.
    /** A media item's description: what it is (voice message, audio, ...) and its length. */
    public static String describe(LocaleHelper locale, MediaItem item) {
        String kind = locale.getString(item.mediaType == 2 && item.mediaSubtype == 1 ? com.syrinex.R.string.media_voice_message : com.syrinex.R.string.media_audio);
        return item.duration == 0 ? kind : kind + " \u00b7 " + DurationFormatter.format(locale, item.duration);
    }

    /** Clears the tint a placeholder gave an image view. */
    public static void reset(android.widget.ImageView view) {
        androidx.core.widget.ImageViewCompat.setImageTintList(view, null);
    }

    // Channels.
    public static kotlinx.coroutines.Job launch(ViewModelCoroutineScope scope, kotlin.jvm.functions.Function2 block, MainDispatcher dispatcher) {
        return kotlinx.coroutines.BuildersKt.launch(scope, dispatcher.context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    // Crossposting: requireViewById.
    public static android.view.View findViewById(android.view.View root, int id) {
        return root.requireViewById(id);
    }

}
