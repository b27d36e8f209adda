/*
 * A gallery's media items as loaded off the main thread: a fixed copy the screen reads.
 */
package app.activity;

import java.util.ArrayList;
import java.util.List;

public class SafeMediaList {
    private final List<MediaItem> items;

    public SafeMediaList(List<MediaItem> items) {
        this.items = new ArrayList<>(items);
    }

    public int getCount() {
        return items.size();
    }

    public MediaItem get(int position) {
        return items.get(position);
    }
}
