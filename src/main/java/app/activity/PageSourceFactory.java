/*
 * Makes the media viewer's page source, starting from an item.
 */
package app.activity;

public interface PageSourceFactory {
    MediaPageSource createAdapter(MediaItem start);
}
