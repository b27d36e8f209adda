/*
 * Module that provides the application context to the app graph.
 */
package app.activity;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(AppContextHolder appContextHolder) {
        this.context = appContextHolder;
    }
}
