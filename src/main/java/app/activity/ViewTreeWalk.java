/*
 * Walks a view tree: the view itself, then each descendant depth-first in child order.
 */
package app.activity;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewTreeWalk {
    private ViewTreeWalk() {
    }

    public static List<View> allViews(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(allViews(group.getChildAt(i)));
            }
        }
        return views;
    }
}
