/*
 * A message that carries media: where its file lies on the device (file, a FileRef whose file is
 * null until it has been downloaded), the state of that file (mediaFile) and its length.
 */
package app.activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaItem extends MessageData {
    public FileRef file;
    public MediaFileInfo mediaFile = new MediaFileInfo();
    public MediaDetails details;
    /** The media's length in seconds. */
    public int mediaLength;

    public MediaItem() {
    }

    /** The media's file; null when there is none yet. */
    public static File getFile(MediaItem item) {
        return item == null || item.file == null ? null : item.file.file;
    }

    public static MediaFileInfo getMediaFile(MediaItem item) {
        return item.mediaFile;
    }

    // Media: the message's key under the viewer's name, the users its
    // caption mentions, and its file (media) kept on the device or at the server.
    public MessageInfo messageInfo;
    public List<String> mentions = new ArrayList<>();
    public MediaFile media = new MediaFile();

    public static File fileOf(MediaItem item) {
        return item.media.file;
    }

    public static MediaFile toMediaFile(MediaItem item) {
        return item.media;
    }

    public static MediaDetails getDetails(MediaItem item) {
        if (item.details == null) {
            item.details = new MediaDetails();
        }
        return item.details;
    }

    // Media: a stored message with its media facts (MessageStore.loadMedia).
    /** Its media type as the thumbnail helper reads it (the message's mediaType). */
    public int type;
    /** Where in the media its thumbnail frame lies (ms). */
    public long offset;
    /** Its length in seconds. */
    public int duration;
    /** The album it belongs to; null when none. A link preview's page title. */
    public String album;
    public String title;

    public MediaItem(MessageData message) {
        super(message.info, message.text, message.timestamp, message.state);
        rowId = message.rowId;
        authorJid = message.authorJid;
        mediaType = message.mediaType;
        type = message.mediaType;
    }
}
