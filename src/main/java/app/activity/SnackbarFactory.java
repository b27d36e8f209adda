/* Material's Snackbar.make under the name the files use. */
package app.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarFactory {
    private SnackbarFactory() {
    }

    public static Snackbar make(View view, int text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
