/*
 * The toast-by-resource-name helper under the name the task package uses; StringHelper does the
 * work.
 */
package common;

import android.content.Context;

public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static void showMessage(String name, Context context, int duration) {
        StringHelper.showToast(name, context, duration);
    }
}
