/*
 * The media viewer's items: the chat's media messages whose files are on the device, oldest first,
 * read from the media store once (kept in the message cache by key), and the item the viewer was
 * opened on.
 */
package app.activity;

import com.syrinex.mediaview.MediaViewFragment;

import java.util.ArrayList;
import java.util.List;

public class MediaViewPageSource implements MediaPageSource {
    public final List<MediaItem> items = new ArrayList<>();

    public MediaViewPageSource(MediaStore mediaStore, ProfileConfig config, ChatItem chat, MediaViewFragment fragment, MediaItem start, MessageCache cache, WorkQueue workQueue) {
        for (MediaItem item : mediaStore.getMedia(chat)) {
            if (!item.media.isAvailable() && (start == null || !item.info.equals(start.info))) {
                continue;
            }
            MediaItem kept = cache.get(item.info);
            items.add(kept != null ? kept : item);
            cache.put(item.info, kept != null ? kept : item);
        }
        if (start != null && positionOf(start.info) < 0) {
            items.add(start);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MediaItem itemAt(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int positionOf(MessageInfo key) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).info.equals(key)) {
                return i;
            }
        }
        return -2;
    }
}
