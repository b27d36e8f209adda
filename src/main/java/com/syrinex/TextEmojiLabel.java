/*
 * A text view for texts that may hold emoji, with a placeholder text (a string resource; 0 for
 * none) shown while it has no text.
 */
package com.syrinex;

import android.content.Context;
import android.util.AttributeSet;

public class TextEmojiLabel extends WaTextView {
    public TextEmojiLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaceholder(int placeholderRes) {
        setHint(placeholderRes == 0 ? null : getContext().getString(placeholderRes));
    }

    // Channels, reactions and message info: text shown as given, with nothing highlighted in it.
    public void setText(CharSequence highlight, String text) {
        setText(text);
    }

    // Payments: HTML text whose links open.
    public void setHtml(CharSequence highlight, android.text.Spanned html) {
        setText(html);
        setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
}
