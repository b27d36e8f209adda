/*
 * The loader entry that the media composer keeps for one media URI
 * (MediaComposerActivity.mediaLoader).
 */
package app.activity;

public class MediaLoader {
    public MediaLoader() {
    }

    // Pager: the URI it loads and the media type resolved for it.
    public android.net.Uri uri;
    public int type;

    public void setType(int type) {
        this.type = type;
    }
}
