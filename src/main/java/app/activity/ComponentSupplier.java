/*
 * Supplies what the app graph is built from: the application, whose context the ContextModule
 * wraps.
 */
package app.activity;

public final class ComponentSupplier {
    public final AppContextHolder appContextHolder;

    public ComponentSupplier(AppContextHolder appContextHolder) {
        this.appContextHolder = appContextHolder;
    }
}
