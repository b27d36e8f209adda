/*
 * androidx ContextThemeWrapper under the name the files use.
 */
package app.activity;

import android.content.Context;

public class ThemeContextWrapper extends androidx.appcompat.view.ContextThemeWrapper {
    public ThemeContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
