/*
 * Outlined helper: whether a screen types on a hardware keyboard, so no soft keyboard has to go.
 */
package app.activity;

import android.content.res.Configuration;

import androidx.fragment.app.Fragment;

public final class PreviewUtils {
    private PreviewUtils() {
    }

    public static boolean isEnabled(Fragment fragment) {
        return fragment.getResources().getConfiguration().hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO;
    }
}
