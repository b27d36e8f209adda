/*
 * The status viewer's items in page order, and by contact key.
 */
package app.activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StatusItems {
    public final List<Object> items = new ArrayList<>();
    public final Map<String, StatusItem> byId = new HashMap<>();

    /** The page index of the contact with this key, or -1. */
    public int indexOfKey(String key) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof StatusItem && KeyUtils.keyOf(((StatusItem) item).item.jid).equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
