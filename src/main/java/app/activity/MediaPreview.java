/*
 * A media message that a reply panel shows as its preview.
 */
package app.activity;

public class MediaPreview extends MediaItem {
    public MediaPreview(MessageData message) {
        super(message);
    }
}
