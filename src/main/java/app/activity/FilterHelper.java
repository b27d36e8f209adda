/*
 * A list filter that remembers its query; reset filters again with no query, so every row shows.
 */
package app.activity;

import android.widget.Filter;

public abstract class FilterHelper extends Filter {
    public CharSequence query;

    public static void resetFilter(FilterHelper filter) {
        filter.query = null;
        filter.filter(null);
    }
}
