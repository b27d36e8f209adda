/*
 * Click bindings of a media page's reply box: 28 (the box) and 29 (its entry) answer the item in
 * its chat.
 */
package app.activity;

import android.view.View;

import com.syrinex.mediaview.MediaViewFragment;

public final class ItemClickBinders {
    private ItemClickBinders() {
    }

    public static void bindClick(View view, MediaViewFragment fragment, MediaItem item, int code) {
        view.setOnClickListener(clicked -> fragment.reply(item));
    }
}
