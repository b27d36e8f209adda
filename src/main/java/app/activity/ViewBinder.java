/*
 * Binds its views again from the stores; ActionDispatcher 12 rebinds one on a contact change.
 * bind(View) binds onto the view given (binders that work on their host's own views ignore it).
 */
package app.activity;

import android.view.View;

public interface ViewBinder {
    void bind(View item);

    default void bindViews() {
        bind((View) null);
    }

    static void bind(ViewBinder binder) {
        binder.bindViews();
    }
}
