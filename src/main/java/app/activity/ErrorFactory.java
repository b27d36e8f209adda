/*
 * Outlined helpers: a context's configuration.
 */
package app.activity;

import android.content.Context;
import android.content.res.Configuration;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** The configuration of the context's resources (the live object, so writes to it stick). */
    public static Configuration getConfiguration(Context context) {
        return context.getResources().getConfiguration();
    }

    public static java.util.ArrayList newCollection() {
        return new java.util.ArrayList();
    }

    // Calls: a coroutine resumed in a state it does not have (kotlinc's message).
    public static IllegalStateException illegalState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    // Groups: Kotlin's unboxing of a callback's argument.
    public static int toInt(Object value) {
        return ((Number) value).intValue();
    }

    public static boolean toBoolean(Object value) {
        return (Boolean) value;
    }

    // Extension flows: 1 -> View.VISIBLE, 0 -> View.GONE.
    public static int toVisibility(int shown) {
        return shown != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    // Stickers: Kotlin's Map.getValue (a missing key throws).
    public static Object getValue(java.util.Map map, int key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    // Pager: an error with a message; the fragment tag built from a prefix and an item id.
    public static IllegalStateException create(String message) {
        return new IllegalStateException(message);
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    public static String buildTag(StringBuilder builder, long itemId) {
        return builder.append(itemId).toString();
    }

    // Payments.
    public static void setFormattedText(Context context, android.widget.TextView view, Object[] args, int stringRes) {
        view.setText(context.getString(stringRes, args));
    }

    public static StringBuilder newStringBuilder() {
        return newBuilder();
    }
}
