/*
 * Helpers for boxed values and arrays.
 */
package app.activity;

import android.util.Log;
import android.view.View;

public final class BoxingUtils {
    private BoxingUtils() {
    }

    /** The element at the index of the array. */
    public static Object getAt(Object[] array, int index) {
        return array[index];
    }

    /** Logs the builder's text followed by the message, as information. */
    public static void logInfo(StringBuilder builder, String message) {
        Log.i("app", builder.append(message).toString());
    }

    /** Logs the builder's text followed by the message and the suffix, as a warning. */
    public static void logMessage(StringBuilder builder, String message, String suffix) {
        Log.w("app", builder.append(message).append(suffix).toString());
    }

    /** Logs the prefix and the exception's message as an error, with the exception. */
    public static void logException(String prefix, StringBuilder builder, Exception e) {
        Log.e("app", builder.append(prefix).append(e.getMessage()).toString(), e);
    }

    /** How far a slide of the distance has gone, 0 to 1, measured in two widths of the view. */
    public static float getFraction(View view, float distance) {
        return view.getWidth() == 0 ? 0.0f : Math.min(1.0f, distance / (2.0f * view.getWidth()));
    }

    // Forward picker part.
    public static java.util.ArrayList newArrayList() {
        return new java.util.ArrayList();
    }

    public static java.util.Iterator entryIterator(java.util.Map map) {
        return map.entrySet().iterator();
    }

    // Business lists.
    public static View inflate(android.content.Context context, android.view.ViewGroup parent, int layoutRes) {
        return android.view.LayoutInflater.from(context).inflate(layoutRes, parent, false);
    }

    public static java.util.List emptyList() {
        return java.util.Collections.emptyList();
    }

    // Media.
    public static int unboxInt(Object value) {
        return ((Number) value).intValue();
    }

    /** The view's layout params, which its LinearLayout parent gave it. */
    public static android.widget.LinearLayout.LayoutParams linearLayoutParams(View view) {
        return (android.widget.LinearLayout.LayoutParams) view.getLayoutParams();
    }

    // Channels.
    public static int toVisibility(boolean visible) {
        return visible ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    public static void setFormattedText(android.content.Context context, android.widget.TextView view, Object[] args, int stringRes) {
        view.setText(context.getString(stringRes, args));
    }

    // Account linking.
    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }
}
