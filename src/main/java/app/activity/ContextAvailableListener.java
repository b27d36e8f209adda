/*
 * Told when a screen's context is available, at the start of its onCreate. The code picks what
 * it does: 10 (registered by every MediaUriList) and 53 (by screens that inject themselves) both
 * inject the screen once.
 */
package app.activity;

import android.content.Context;

public final class ContextAvailableListener {
    public final Object owner;
    public final int code;

    public ContextAvailableListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    public void onContextAvailable(Context context) {
        switch (code) {
            case 10:
            case 53:
                ((MediaUriList) owner).injectOnce();
                break;
            default:
                break;
        }
    }
}
