/*
 * One tab of the reactions sheet: its key (the reaction, or "" for All) and its rows.
 */
package app.activity;

import java.util.List;

public final class ReactionTab {
    public final String key;
    public final List<ReactionItem> items;

    public ReactionTab(String key, List<ReactionItem> items) {
        this.key = key;
        this.items = items;
    }

    /** The number of reactions the tab lists. */
    public int count() {
        int n = 0;
        for (ReactionItem item : items) {
            n += item.count;
        }
        return n;
    }
}
