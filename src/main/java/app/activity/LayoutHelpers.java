/*
 * Outlined layout helpers: a difference of two edges, a view's margin params, and the bar a
 * BottomAppBar behavior is attached to.
 */
package app.activity;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.lang.reflect.Field;
import java.lang.ref.WeakReference;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static int subtract(int a, int b) {
        return a - b;
    }

    public static ViewGroup.MarginLayoutParams getMarginParams(View view) {
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /** The behavior's bar, null before it is laid out; Material keeps it in a private viewRef. */
    public static BottomAppBar barOf(BottomAppBar.Behavior behavior) {
        try {
            Field ref = BottomAppBar.Behavior.class.getDeclaredField("viewRef");
            ref.setAccessible(true);
            WeakReference<?> bar = (WeakReference<?>) ref.get(behavior);
            return bar == null ? null : (BottomAppBar) bar.get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
