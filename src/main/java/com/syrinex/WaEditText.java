/*
 * The app's text field, as the chat screen's input bar uses it.
 */
package com.syrinex;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class WaEditText extends AppCompatEditText {
    public WaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the cursor before the character at position (the text's length: after the last). */
    public void setCursorPosition(int position) {
        setSelection(position);
    }

    /** Whether focusing the field brings up the soft keyboard. */
    public void setSoftInputEnabled(boolean enabled) {
        setShowSoftInputOnFocus(enabled);
    }

    // Stickers: the fun-sticker sheet empties its prompt.
    public void clearText() {
        setText(null);
    }
}
