/*
 * How a video page plays a local file: its source mode, length (s), file time and where playback
 * stood (ms).
 */
package app.activity;

public class PlayerConfig {
    public final int sourceMode;
    public final int duration;
    public final long fileTime;
    public final long position;

    public PlayerConfig(Object clock, ProfileConfig config, Object playbackState, int kind, int sourceMode, int surface, int duration, long fileTime, long position) {
        this.sourceMode = sourceMode;
        this.duration = duration;
        this.fileTime = fileTime;
        this.position = position;
    }
}
