/*
 * Makes the preview view of a media item at a width; null when it cannot.
 */
package app.activity;

public interface PreviewFactory {
    PreviewHolder create(int width, MediaItem item, boolean inChat, boolean withSound);
}
