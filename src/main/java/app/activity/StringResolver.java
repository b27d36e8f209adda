/*
 * Typed next() of the iterators the pickers walk: contacts and jids.
 */
package app.activity;

import java.util.Iterator;

public final class StringResolver {
    private StringResolver() {
    }

    public static NotificationData nextContact(Iterator iterator) {
        return (NotificationData) iterator.next();
    }

    public static ChatItem nextJid(Iterator iterator) {
        return (ChatItem) iterator.next();
    }

    // Settings and profile.
    public static android.view.LayoutInflater getInflater(android.view.ViewGroup container) {
        return android.view.LayoutInflater.from(container.getContext());
    }

    public static String formatString(android.content.Context context, Object first, Object[] args, int flags, int stringRes) {
        Object[] all = new Object[args.length + 1];
        all[0] = first;
        System.arraycopy(args, 0, all, 1, args.length);
        return context.getString(stringRes, all);
    }

    // Account data report.
    public static String getPlural(android.content.Context context, Object first, Object[] args, int flags, int stringRes) {
        return formatString(context, first, args, flags, stringRes);
    }

    // Business lists.
    // Media.
    /** Checks that both views are there (the first is argument position, the second the next). */
    public static void verifyViews(android.view.View first, android.view.View second, int position) {
        java.util.Objects.requireNonNull(first, "argument " + position);
        java.util.Objects.requireNonNull(second, "argument " + (position + 1));
    }

    // Reactions: a view's context.
    public static android.content.Context getContext(android.view.View view) {
        return view.getContext();
    }

    // Channels.
    public static String getStringValue(String key, java.util.Map map) {
        return (String) map.get(key);
    }

    // Account linking: a view of an activity by id.
    public static android.view.View findViewById(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    // Payments.
    public static String getString(android.content.Context context, String first, Object[] args, int index, int stringRes) {
        return ResourcesUtils.getFormattedString(context.getResources(), first, args, index, stringRes);
    }
}
