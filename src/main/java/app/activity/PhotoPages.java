/*
 * The page holders of a photo pager, by position.
 */
package app.activity;

import java.util.ArrayList;
import java.util.List;

public final class PhotoPages {
    public final List<PageHolder> holders = new ArrayList<>();

    public PageHolder holderAt(int position) {
        return holders.get(position);
    }

    /** The position of the page for tag, or -2 (POSITION_NONE) when it is gone. */
    public int positionOf(Object tag) {
        for (int i = 0; i < holders.size(); i++) {
            if (tag.equals(holders.get(i).tag)) {
                return i;
            }
        }
        return -2;
    }

    /** Drops the view of the page at position; the slot keeps its tag. */
    public void removeAt(int position) {
        holders.set(position, new PageHolder(null, holders.get(position).tag));
    }
}
