/*
 * Orders picker contacts by their shown name, as the user's language sorts words.
 */
package app.activity;

import java.text.Collator;
import java.util.Comparator;

public class DefaultContactComparator implements Comparator {
    public final ListState listState;
    public final Collator collator;

    public DefaultContactComparator(ListState listState, LocaleHelper localeHelper) {
        this.listState = listState;
        // The collator follows the first locale in the context's configuration and is built once,
        // so a later language change is not seen by this comparator.
        this.collator = Collator.getInstance(localeHelper.context.getResources().getConfiguration().getLocales().get(0));
    }

    @Override
    public int compare(Object a, Object b) {
        // Both items are cast to NotificationData, so any other item type throws
        // ClassCastException, and names come from ListState.getDisplayName.
        return collator.compare(listState.getDisplayName((NotificationData) a), listState.getDisplayName((NotificationData) b));
    }
}
