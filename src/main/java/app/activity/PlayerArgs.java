/*
 * What a video page's player is told about a local file's item: the item and, for an audio track,
 * its AudioHolder.
 */
package app.activity;

public class PlayerArgs {
    public final VideoItem item;
    public final AudioHolder audioHolder;

    public PlayerArgs(FileManager fileManager, Object downloadState, VideoItem item) {
        this(fileManager, downloadState, item, null);
    }

    public PlayerArgs(FileManager fileManager, Object downloadState, VideoItem item, AudioHolder audioHolder) {
        this.item = item;
        this.audioHolder = audioHolder;
    }
}
