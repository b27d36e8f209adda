/*
 * A video message.
 */
package app.activity;

public class VideoMediaItem extends MediaItem {
}
