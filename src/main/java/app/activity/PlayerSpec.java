/*
 * How a video page streams an item from the server: the item and the data and cache sources.
 */
package app.activity;

public class PlayerSpec {
    public final VideoItem item;
    public final Object dataSource;
    public final Object cacheSource;

    public PlayerSpec(Object rendererHost, Object playbackState, MediaItem previous, VideoItem item, Object dataSource, Object cacheSource, int kind, int surface, int flags) {
        this.item = item;
        this.dataSource = dataSource;
        this.cacheSource = cacheSource;
    }
}
