/*
 * Changes a view to match some state (its look, size or content).
 */
package app.activity;

import android.view.View;

public interface ViewUpdater {
    void update(View view);

    static void apply(View view, ViewUpdater updater) {
        updater.update(view);
    }
}
