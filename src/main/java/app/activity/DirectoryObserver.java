/*
 * Told of the channel directory: a change (onUpdate) or the ids of the channels it listed under a
 * tag (onReceived).
 */
package app.activity;

import java.util.List;

public interface DirectoryObserver {
    void onUpdate(DirectoryUpdate event);

    void onReceived(String tag, List ids);
}
