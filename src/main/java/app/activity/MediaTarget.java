/*
 * A media message as a preview adapter's item.
 */
package app.activity;

public class MediaTarget extends MediaItem {
}
