/*
 * A text layout button: its text and click listener (may be null).
 */
package app.activity;

import android.view.View;

public final class ButtonModel {
    public final View.OnClickListener listener;
    public final String text;

    public ButtonModel(View.OnClickListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }
}
