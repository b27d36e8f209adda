/*
 * A screen's selection of items: while active, items are selected; finish ends it and drops them.
 */
package app.activity;

import java.util.HashSet;
import java.util.Set;

public class SelectionMode {
    public final Set<Object> selected = new HashSet<>();
    public boolean active;

    public boolean isActive() {
        return active;
    }

    public void finish(boolean animate) {
        active = false;
        selected.clear();
    }
}
