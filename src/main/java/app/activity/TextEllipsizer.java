/*
 * Shortens a title to the screen's width in the given paint, ending it with an ellipsis when it
 * does not fit.
 */
package app.activity;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextEllipsizer {
    private TextEllipsizer() {
    }

    /** The emoji loader is the one the title's emoji are drawn with; the width is the screen's. */
    public static CharSequence ellipsize(Context context, Paint paint, EmojiLoader emojiLoader, String text) {
        if (text == null) {
            return null;
        }
        TextPaint textPaint = paint instanceof TextPaint ? (TextPaint) paint : new TextPaint(paint);
        float width = context.getResources().getDisplayMetrics().widthPixels;
        return TextUtils.ellipsize(text, textPaint, width, TextUtils.TruncateAt.END);
    }
}
