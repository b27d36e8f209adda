/*
 * Click bindings of a media page: code 23, a tap on the page shows or hides the viewer's controls.
 */
package app.activity;

import android.view.View;

import com.syrinex.mediaview.MediaViewFragment;

public final class Binders {
    private Binders() {
    }

    public static void bind(View page, MediaViewFragment fragment, int code) {
        page.setOnClickListener(view -> fragment.setControlsVisible(!fragment.visibleToUser, 0));
    }
}
