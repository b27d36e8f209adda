/*
 * Status store of the app graph, made once per app by SingletonHolder.statusStoreProvider, and
 * held by ConversationsFragment. It keeps the user's own status updates (myStatuses, each a media
 * file, oldest first), as the status splitter (SplitVideoThread) adds them.
 */
package app.activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StatusStore {
    public final List<File> myStatuses = new ArrayList<>();

    public StatusStore() {
    }
}
