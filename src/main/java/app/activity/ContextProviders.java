/*
 * Hands out the application context that the app graph's ContextModule holds (the factory of
 * Hilt's application context module).
 */
package app.activity;

import android.content.Context;

public final class ContextProviders {
    private ContextProviders() {
    }

    public static Context provideContext(ContextModule module) {
        return module.context;
    }
}
