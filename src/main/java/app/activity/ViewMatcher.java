/*
 * Matches the views that are shown (visible).
 */
package app.activity;

import android.view.View;

import java.util.function.Predicate;

public final class ViewMatcher implements Predicate<View> {
    public static final ViewMatcher INSTANCE = new ViewMatcher();

    @Override
    public boolean test(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
