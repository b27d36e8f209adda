/*
 * Outlined helpers: a view's width, and a jid put in an intent as text.
 */
package app.activity;

import android.content.Intent;
import android.view.View;

import com.syrinex.jid.Jid;

public final class DimenUtils {
    private DimenUtils() {
    }

    public static int getWidth(View view) {
        return view.getWidth();
    }

    public static void putExtra(Intent intent, Jid jid, String name) {
        intent.putExtra(name, jid == null ? null : jid.getRawString());
    }
}
