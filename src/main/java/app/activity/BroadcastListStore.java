/*
 * The user's broadcast lists as the pickers read them: the jids lately sent to through a list
 * (getRecentJids) and the jids no list may reach (getExcludedJids). This app has no broadcast
 * lists yet, so both are empty.
 */
package app.activity;

import java.util.Collections;
import java.util.List;

public class BroadcastListStore {
    public List getRecentJids() {
        return Collections.emptyList();
    }

    public List getExcludedJids() {
        return Collections.emptyList();
    }
}
