/*
 * Outlined view helpers: a view's frame params, the next view of an iteration, and removing a
 * layout listener.
 */
package app.activity;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Iterator;

public final class ViewUtils2 {
    private ViewUtils2() {
    }

    public static FrameLayout.LayoutParams getFrameParams(View view) {
        return (FrameLayout.LayoutParams) view.getLayoutParams();
    }

    public static View nextView(Iterator iterator) {
        return (View) iterator.next();
    }

    public static void removeListener(View.OnLayoutChangeListener listener, View view) {
        view.removeOnLayoutChangeListener(listener);
    }

    // Settings and profile: members ActionClickListener uses.
    public static void handleClick(Object target) {
        ((View) target).performClick();
    }
}
