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

    // Media.
    /** Whether a media item has a caption. */
    public static boolean hasCaption(MessageData item) {
        return item.text != null && !item.text.isEmpty();
    }

    public static void applyGradient(Context context, android.view.View view, int drawableRes) {
        view.setBackground(androidx.core.content.ContextCompat.getDrawable(context, drawableRes));
    }

    /** Sets the bottom padding of the view with this id under root, when there is one. */
    public static void setBottomPadding(android.view.View root, int id, int padding) {
        android.view.View view = root.findViewById(id);
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
        }
    }

    // Reactions: inflates a row layout into its parent.
    public static android.view.View inflate(Context context, android.view.ViewGroup parent, int layoutRes, boolean attach) {
        return android.view.LayoutInflater.from(context).inflate(layoutRes, parent, attach);
    }
}
