/*
 * Outlined helpers for the action bar: the layout size of a toolbar and a screen's support
 * action bar; measuring a view at a width, and the display metrics a view is shown with.
 */
package app.activity;

import android.widget.EditText;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public final class ViewMeasureUtils {
    private ViewMeasureUtils() {
    }

    /**
     * Full width and the theme's action bar height (actionBarSize); wrap content when the theme
     * names no height.
     */
    public static ViewGroup.LayoutParams getActionBarLayoutParams(Context context) {
        TypedValue value = new TypedValue();
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarSize, value, true)) {
            height = TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    public static ActionBar getSupportActionBar(AppCompatActivity activity) {
        return activity.getSupportActionBar();
    }

    /** Measures a view at a width under the given mode (a MeasureSpec mode), its height unbounded. */
    public static void measure(View view, int width, int mode) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, mode), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    public static DisplayMetrics getMetrics(View view) {
        return view.getResources().getDisplayMetrics();
    }

    /** Shows a banner's forward view for chat (source: where it was opened). */
    public static void show(android.view.View view, ForwardContext context, ChatItem chat, int source) {
        view.setTag(chat);
        view.setVisibility(android.view.View.VISIBLE);
    }

    // Settings and profile: members ActionClickListener uses.
    public static String getInputText(EditText input) {
        return input.getText().toString();
    }

    // Media.
    /** Fades an image view from layers[0] (nothing when null) to drawable. */
    public static void applyTransition(android.widget.ImageView view, android.graphics.drawable.Drawable drawable, android.graphics.drawable.Drawable[] layers) {
        layers[0] = layers[0] != null ? layers[0] : new android.graphics.drawable.ColorDrawable(0);
        layers[1] = drawable;
        android.graphics.drawable.TransitionDrawable transition = new android.graphics.drawable.TransitionDrawable(layers);
        view.setImageDrawable(transition);
        transition.startTransition(150);
    }

    // Channels.
    public static ContactLabelContainer findAdminLabel(android.view.View row, int id) {
        return ContactLabelContainer.find(row, id);
    }
}
