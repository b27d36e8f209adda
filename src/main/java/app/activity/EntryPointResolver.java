/*
 * Finds an entry point of the app graph from any context: the graph that the application holds,
 * checked to be of the asked type.
 */
package app.activity;

import android.content.Context;

public final class EntryPointResolver {
    private EntryPointResolver() {
    }

    public static Object resolve(Context context, Class entryPoint) {
        Object graph = ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        return entryPoint.cast(graph);
    }
}
