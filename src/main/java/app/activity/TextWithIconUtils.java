/* Puts a (sized) icon before a text. */
package app.activity;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

public final class TextWithIconUtils {
    public static CharSequence build(Paint paint, Drawable icon, CharSequence text) {
        // Two spaces lead the text; the span covers only the first, so the second stays a gap
        // between icon and text.
        SpannableStringBuilder built = new SpannableStringBuilder("  ").append(text);
        // The icon is drawn at its own bounds, so it needs them set first.
        built.setSpan(new ImageSpan(icon), 0, 1, 33);
        return built;
    }
}
