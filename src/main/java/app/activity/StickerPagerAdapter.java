/*
 * The sticker tray's pager: one grid page per sticker section (see PagerAdapterBase); positions
 * are reported by section tag.
 */
package app.activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class StickerPagerAdapter extends PagerAdapterBase {
    public final List<StickerGridTab> sections = new ArrayList<>();
    public final Map<String, StickerGridTab> sectionsById = new HashMap<>();
    public final HashSet<ScrollListener> scrollListeners = new HashSet<>();
    public final Map<String, Integer> positionsByTag = new HashMap<>();
    public final Map<String, Integer> reportedPositions = new HashMap<>();

    public int toSectionIndex(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return sections.size();
    }
}
