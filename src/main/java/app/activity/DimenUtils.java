/*
 * Outlined resource helpers: a theme colour attribute resolved, with a colour resource in its
 * place when the theme does not set it; a dimension in pixels, read through a view's resources;
 * a view's width, and a jid put in an intent as text.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import com.syrinex.jid.Jid;

public final class DimenUtils {
    private DimenUtils() {
    }

    public static int resolveColor(Context themed, Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        if (themed.getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return context.getColor(fallbackColorRes);
    }

    public static int getDimensionPixelSize(View view, int id) {
        return view.getResources().getDimensionPixelSize(id);
    }

    public static int getWidth(View view) {
        return view.getWidth();
    }

    public static void putExtra(Intent intent, Jid jid, String name) {
        intent.putExtra(name, jid == null ? null : jid.getRawString());
    }

    // Calls picker part: the window draws behind the status bar.
    public static void setFullscreen(android.view.Window window) {
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    // Media.
    public static void setPair(float[] pair, float first, float second) {
        pair[0] = first;
        pair[1] = second;
    }

    public static void applyBackgroundColor(android.content.res.Resources resources, View view, int colorRes) {
        view.setBackgroundColor(resources.getColor(colorRes, null));
    }

    // Reactions: a view's theme; an image view of a row.
    public static android.content.res.Resources.Theme getTheme(View view) {
        return view.getContext().getTheme();
    }

    public static android.widget.ImageView findImageView(View view, int id) {
        return view.findViewById(id);
    }

    // Media.
    /** The colour resource a thumbnail shows while it has no picture, by the theme's darkness. */
    public static int placeholderColorRes(Context context) {
        return ThemeUtils.isDarkTheme(context) ? com.syrinex.R.color.color0b03 : com.syrinex.R.color.color0b02;
    }

    // Channels.
    public static android.view.View findView(android.view.View view, int id) {
        return view.findViewById(id);
    }

    public static com.syrinex.WaTextView findWaTextView(android.view.View view, int id) {
        return view.findViewById(id);
    }

    public static com.syrinex.TextEmojiLabel findTextEmojiLabel(android.view.View view, int id) {
        return view.findViewById(id);
    }

    public static com.syrinex.WaImageView findWaImageView(android.view.View view, int id) {
        return view.findViewById(id);
    }

    public static com.syrinex.WaTextView requireWaTextView(android.view.View view, int id) {
        return androidx.core.view.ViewCompat.requireViewById(view, id);
    }
}
