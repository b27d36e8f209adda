/*
 * The media viewer's video player. Decoding video is the device's codec's part, so this player is
 * a plain stand-in that plays nothing: it keeps its source (uri), its mode, looping and muting,
 * reports its states to its listeners and is released once its page is closed (released).
 */
package app.activity;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.util.function.Consumer;

public class MediaPlayerView extends FrameLayout {
    /** Told of the player's state: 1 ready, 3 playing, 4 ended, -1 failed. */
    public interface StateListener {
        void onStateChanged(int state);
    }

    /** Told when playback ends. */
    public interface Callback {
        void onCompletion(MediaPlayerView player);
    }

    public Uri uri;
    public boolean looping;
    public boolean muted;
    public int mode;
    public boolean streaming;
    public boolean released;
    public Callback callback;
    public Consumer<MediaPlayerView> onReleased;
    public StateListener stateListener;
    public ErrorView errorListener;
    public VideoControlView controls;
    public final ControlBinding binding = new ControlBinding();

    /** Ties a control view to its player. */
    public final class ControlBinding {
        public void bind(VideoControlView controlView, boolean autoplay) {
            controls = controlView;
            controlView.autoplayEnabled |= autoplay;
        }
    }

    public MediaPlayerView(Context context) {
        super(context);
    }

    /** A player for a local file. */
    public static MediaPlayerView create(Context context, GlobalUi globalUi, SystemServices systemServices, FileManager fileManager, ProfileConfig config,
            Object source, Object listener, File file, boolean ownControls, boolean autoplay, boolean looping, boolean muted) {
        LegacyPlayerView player = new LegacyPlayerView(context, globalUi, systemServices, null, config, 0, false);
        player.uri = Uri.fromFile(file);
        player.looping = looping;
        player.muted = muted;
        return player;
    }

    /** Puts a player into its page's container. */
    public static void attach(ViewGroup container, MediaPlayerView player) {
        container.addView(player, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Sets the mode (4: paused in a page not in front); the stand-in then reports itself ready. */
    public void setMode(int mode) {
        this.mode = mode;
        if (stateListener != null) {
            stateListener.onStateChanged(1);
        }
    }

    public void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    public void setErrorListener(ErrorView listener) {
        errorListener = listener;
    }

    public void setStreaming(boolean streaming) {
        this.streaming = streaming;
    }

    /** Stops the player for good. */
    public void release() {
        released = true;
        if (onReleased != null) {
            onReleased.accept(this);
        }
    }

    /** Takes the released player out of its page. */
    public void cleanup() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** Forgets the player's source and listeners. */
    public void reset() {
        uri = null;
        callback = null;
        stateListener = null;
    }
}
