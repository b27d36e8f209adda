/*
 * How a caption's mentions look: in a colour (colorRes).
 */
package app.activity;

import android.content.Context;

public class CaptionSpanStyle {
    public final int color;

    public CaptionSpanStyle(Context context, ChatItem chat, CaptionProcessor processor, int colorRes, boolean bold) {
        this.color = context.getColor(colorRes);
    }
}
