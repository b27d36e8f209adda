/*
 * The loader entry that the media composer keeps for one media URI
 * (MediaComposerActivity.mediaLoader).
 */
package app.activity;

public class MediaLoader {
    public MediaLoader() {
    }
}
