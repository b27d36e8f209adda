/*
 * The state of a media preview: its source, status, the holder of its view, width, display and
 * resize mode, looping and muted.
 */
package app.activity;

public class PreviewState {
    public final PreviewSource source;
    public final PreviewStatus status;
    public final PreviewHolder holder;
    public final int width;
    public final int displayMode;
    public final int resizeMode;
    public final boolean isLooping;
    public final boolean isMuted;

    public PreviewState(PreviewSource source, PreviewStatus status, PreviewHolder holder, int width, int displayMode, int resizeMode, boolean isLooping, boolean isMuted) {
        this.source = source;
        this.status = status;
        this.holder = holder;
        this.width = width;
        this.displayMode = displayMode;
        this.resizeMode = resizeMode;
        this.isLooping = isLooping;
        this.isMuted = isMuted;
    }

    /** A copy of state with another status. */
    public static PreviewState create(PreviewStatus status, PreviewState state) {
        return new PreviewState(state.source, status, state.holder, state.width, state.displayMode, state.resizeMode, state.isLooping, state.isMuted);
    }
}
