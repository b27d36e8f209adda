/*
 * Orders section names as the user's language sorts words.
 */
package app.activity;

import java.text.Collator;
import java.util.Comparator;

public class SectionComparator implements Comparator {
    public final Collator collator;

    public SectionComparator(LocaleHelper localeHelper) {
        // The collator is fixed to the first locale of the app's configuration when this
        // comparator is built, so a later change of language leaves its ordering unchanged.
        this.collator = Collator.getInstance(localeHelper.context.getResources().getConfiguration().getLocales().get(0));
    }

    @Override
    public int compare(Object a, Object b) {
        return collator.compare(a, b);
    }
}
