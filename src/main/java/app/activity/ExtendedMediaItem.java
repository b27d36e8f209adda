/*
 * A media item that carries a label: a document's file name.
 */
package app.activity;

public class ExtendedMediaItem extends MediaItem {
    public String label;

    public ExtendedMediaItem(MessageData message, String label) {
        super(message);
        this.label = label;
    }
}
