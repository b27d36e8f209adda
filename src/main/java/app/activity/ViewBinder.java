/*
 * Binds its views again from the stores; ActionDispatcher 12 rebinds one on a contact change.
 */
package app.activity;

public interface ViewBinder {
    void bindViews();

    static void bind(ViewBinder binder) {
        binder.bindViews();
    }
}
