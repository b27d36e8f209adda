/*
 * Binds a page behaviour (such as zoom) to a photo page's view.
 */
package app.activity;

import android.view.View;

public interface ViewAttacher {
    void attach(View view);
}
