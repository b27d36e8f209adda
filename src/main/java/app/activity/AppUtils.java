/*
 * App-wide small helpers.
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

public final class AppUtils {
    private AppUtils() {
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /** An editor of the app's main preferences. */
    public static SharedPreferences.Editor getEditor(VoiceNoteConfig preferences) {
        return preferences.prefs.edit();
    }

    /** Stores the boolean and saves the preferences. */
    public static void putBoolean(SharedPreferences.Editor editor, String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public static Context toContext(BaseActivity activity) {
        return activity;
    }

    /** Posts the task to run on the handler's thread. */
    public static void post(Runnable task, Handler handler) {
        handler.post(task);
    }

    // QR verification (ScanQrCodeContactLookup): kotlin's lateinit failure for a field not injected.
    public static RuntimeException uninitializedError(String field) {
        return new kotlin.UninitializedPropertyAccessException("lateinit property " + field + " has not been initialized");
    }

    // Calls picker part.
    /** The value of a lazy flag (Boolean). */
    public static boolean isEnabled(kotlin.Lazy flag) {
        return (Boolean) flag.getValue();
    }

    public static RuntimeException missingField(String field) {
        return uninitializedError(field);
    }

    // Groups: the lateinit property error, as uninitializedError.
    public static RuntimeException uninitialized(String field) {
        return uninitializedError(field);
    }

    // Settings and profile: members ActionClickListener uses.
    public static void putBooleanAndApply(SharedPreferences.Editor editor, String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public static RuntimeException missingDependency(String field) {
        return new kotlin.UninitializedPropertyAccessException("lateinit property " + field + " has not been initialized");
    }

    public static void executeTask(Runnable task, java.util.concurrent.Executor runner) {
        runner.execute(task);
    }

    // View helpers: a field read before it was set.
    public static RuntimeException nullFieldError(String field) {
        return uninitializedError(field);
    }

    // Account data report.
    public static void loadIcon(Context context, android.widget.ImageView view, LocaleHelper locale, int drawableRes) {
        view.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, drawableRes));
    }

    /** Whether both texts are there to show. */
    public static boolean isValidPair(String first, String second) {
        return first != null && !first.isEmpty() && second != null && !second.isEmpty();
    }

    // Media.
    /** Checks that the value at position and the next one are there. */
    public static void checkParameterPair(Object value, int position, Object next) {
        java.util.Objects.requireNonNull(value, "argument " + position);
        java.util.Objects.requireNonNull(next, "argument " + (position + 1));
    }

    // Channels.
    public static String jidOf(Channel channel) {
        return channel.jid.user;
    }

    public static RuntimeException lateinitError(String field) {
        return uninitialized(field);
    }
}
