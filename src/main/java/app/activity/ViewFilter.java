/*
 * Outlined helpers: the views of an iteration that a matcher accepts, as a list.
 */
package app.activity;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class ViewFilter {
    private ViewFilter() {
    }

    public static List<View> filter(Predicate<View> matcher, Iterable<View> views) {
        List<View> matched = new ArrayList<>();
        for (View view : views) {
            if (matcher.test(view)) {
                matched.add(view);
            }
        }
        return matched;
    }

    public static List<View> toList(List<View> views) {
        return views;
    }
}
