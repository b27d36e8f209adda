/*
 * A video message: its length (duration, s) and where playback stood (position, ms).
 */
package app.activity;

public class VideoItem extends MediaItem {
    public int duration;
    public long position;
}
