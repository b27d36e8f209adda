/*
 * Access to Android system services, held by every screen (BaseActivity2.systemServices): the
 * clipboard, from the app's context.
 */
package app.activity;

import android.content.ClipboardManager;
import android.content.Context;

public class SystemServices {
    public final Context context;

    public SystemServices() {
        this(null);
    }

    public SystemServices(Context context) {
        this.context = context;
    }

    public ClipboardManager getClipboardManager() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
