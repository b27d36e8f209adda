/*
 * Outlined helpers: kotlinx.coroutines launch in a scope (contact changes), Hilt's fragment layout
 * inflater, which inflates with the fragment's own context; adding a long to a collection and
 * reading the next int of an iterator (boxing).
 */
package app.activity;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BundleHelper {
    private BundleHelper() {
    }

    public static Job launch(Function2 block, CoroutineScope scope) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static LayoutInflater wrapInflater(LayoutInflater inflater, Fragment fragment) {
        return inflater.cloneInContext(fragment.getContext());
    }

    public static void addLong(Collection values, long value) {
        values.add(value);
    }

    public static int nextInt(Iterator iterator) {
        return ((Number) iterator.next()).intValue();
    }

    // Groups (GroupEventDispatcher 4): enters a participant with its change code.
    public static void putEntry(Object key, java.util.Map map, int code) {
        map.put(key, code);
    }

    // Add participants: Kotlin's `key to value` put into slot index of the pairs bundleOf takes.
    public static void putPair(String key, Object value, Pair[] pairs, int index) {
        pairs[index] = new Pair(key, value);
    }

    // Settings and profile: members ActionClickListener uses.
    public static Context getContextCompat(Context context) {
        return context;
    }

    // Account data report: a click on view runs onClick (code: the caller's click kind).
    public static void setDelayedClick(android.view.View view, Runnable onClick, int code) {
        view.setOnClickListener(onClick == null ? null : v -> onClick.run());
    }

    public static void setDelayedClickEnabled(android.view.View view, Runnable onClick, int code) {
        setDelayedClick(view, onClick, code);
    }

    // Reactions: a string resource formatted with one argument.
    public static String formatString(Context context, String arg, int argCount, int stringRes) {
        return context.getString(stringRes, arg);
    }

    // Channels.
    /** Pads the admin list's footer by dp on every side. */
    public static void setPadding(android.view.View view, NewsletterAdminAdapter adapter, int dp) {
        int px = Math.round(dp * view.getResources().getDisplayMetrics().density);
        view.setPadding(px, px, px, px);
    }

    // Updates tab banners: the app's default preferences.
    public static android.content.SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

}
