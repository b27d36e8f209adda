/*
 * Outlined helper: the screen that hosts a context, which shows its dialogs.
 */
package app.activity;

import android.content.Context;

public final class AnimatorConfig {
    private AnimatorConfig() {
    }

    public static DialogHost getHost(Context context) {
        return BaseActivity2.fromContext(context);
    }
}
