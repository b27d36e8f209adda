/*
 * A document's gallery thumbnail: no picture; its icon comes from its file name (label).
 */
package app.activity;

import java.io.File;

public class LinkedMediaFetcher extends MediaFetcher {
    public final MediaCallback callback;
    public final String label;
    public final int duration;

    public LinkedMediaFetcher(ExtendedMediaItem item, MediaCallback callback, File file, String label, long offset, int duration) {
        super(item, file, offset);
        this.callback = callback;
        this.label = label;
        this.duration = duration;
    }

    @Override
    public Object getIconSource() {
        return label;
    }
}
