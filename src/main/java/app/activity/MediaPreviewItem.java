/*
 * A media message that a chat preview plays.
 */
package app.activity;

public class MediaPreviewItem extends MediaItem {
}
