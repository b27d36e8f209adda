/*
 * Outlined helper: a colour resource's value in the context's theme.
 */
package app.activity;

import android.content.Context;

public final class PhoneFormatUtils {
    private PhoneFormatUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    // Calls picker part.
    /** Logs one search-journey event on the logger's executor. */
    public static void postEvent(java.util.concurrent.Executor executor, SearchUserJourneyLogger logger, int event) {
        executor.execute(() -> logger.log(event));
    }

    public static androidx.lifecycle.ViewModelProvider getViewModelProvider(androidx.fragment.app.Fragment fragment) {
        return new androidx.lifecycle.ViewModelProvider(fragment, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory());
    }

    // Reactions: inflates a row layout into its parent.
    public static android.view.View inflate(Context context, android.view.ViewGroup parent, int layoutRes, boolean attach) {
        return android.view.LayoutInflater.from(context).inflate(layoutRes, parent, attach);
    }
}
