/*
 * A media preview: its view, surface and player (null until it has one), whether it is muted and
 * prepared, and the seek kept for a player that comes later (pendingSeek).
 */
package app.activity;

import android.view.View;

public class PreviewView extends BasePreviewView {
    public final PreviewSurface surface = new PreviewSurface();
    public View view;
    public PlayerControl player;
    public PreviewCallback listener;
    public boolean isPrepared;
    public boolean muted;
    public int layoutMode;
    public long pendingSeek;

    public View getView() {
        return view;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setListener(PreviewCallback listener) {
        this.listener = listener;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.INVISIBLE);
    }

    public void play() {
        if (player != null) {
            player.state = PlayerControl.STATE_PLAYING;
        }
    }

    public void pause() {
        if (player != null) {
            player.state = PlayerControl.STATE_PAUSED;
        }
    }
}
