/*
 * The icon a document shows in place of a thumbnail (the same for every file name).
 */
package app.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class IconLoader {
    private IconLoader() {
    }

    public static Drawable loadIcon(Context context, Object fileName, Object mimeType, boolean large) {
        return ContextCompat.getDrawable(context, com.syrinex.R.drawable.ic_attachment_document);
    }
}
