/*
 * The factory a screen makes its view models with. No view model of this app is keyed in the app
 * graph, so the screen's default factory makes every one.
 */
package app.activity;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(Activity activity, ViewModelProvider.Factory defaultFactory) {
        return defaultFactory;
    }
}
