/*
 * A local video's audio: the item and the player that plays it (set once the player exists).
 */
package app.activity;

public class AudioHolder {
    public final VideoItem item;
    public MediaPlayerView player;

    public AudioHolder(GlobalUi globalUi, Object downloadState, VideoItem item) {
        this.item = item;
    }
}
