/*
 * Registers a screen for injection when its context becomes available.
 */
package app.activity;

public final class InjectionHelper {
    private InjectionHelper() {
    }

    public static void addContextAvailableListener(MediaUriList activity, int code) {
        activity.addOnContextAvailableListener(new ContextAvailableListener(activity, code));
    }
}
