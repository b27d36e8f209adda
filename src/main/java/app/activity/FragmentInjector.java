/*
 * Writes the fields that every WaFragment has; the screen component calls it for the chats list.
 */
package app.activity;

import android.content.Context;

import com.syrinex.base.WaFragment;

public final class FragmentInjector {
    private FragmentInjector() {
    }

    public static void injectAppContextHelper(WaFragment fragment, Context appContextHelper) {
        fragment.appContextHelper = appContextHelper;
    }
}
