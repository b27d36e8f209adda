/*
 * Finds the app graph (SingletonHolder) from any context: the Application builds and holds it.
 */
package app.activity;

import android.content.Context;

public final class AppRegistry {
    private AppRegistry() {
    }

    public static Object get(Context context) {
        return ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
    }
}
