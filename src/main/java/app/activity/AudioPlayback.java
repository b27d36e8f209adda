/*
 * Plays a media message's audio file through the platform MediaPlayer (a length the message does
 * not carry is the file's) and tells its callback each state: 1 once
 * prepared or paused, 2 while playing, 0 when it played to the end or was released (the player is
 * then gone; prepare makes a new one).
 */
package app.activity;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

public class AudioPlayback {
    public int state;
    public PlaybackCallback callback;
    private final MediaItem media;
    private final File file;
    private MediaPlayer player;

    public AudioPlayback(MediaItem media) {
        this.media = media;
        this.file = media.mediaFile.file;
    }

    public void prepare() {
        if (player != null) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(file.getPath());
            player.setOnCompletionListener(done -> release());
            player.prepare();
            if (media.duration == 0) {
                media.duration = player.getDuration() / 1000;
            }
            setState(1);
        } catch (IOException | RuntimeException e) {
            player.release();
            player = null;
        }
    }

    public void play() {
        prepare();
        if (player != null) {
            player.start();
            setState(2);
        }
    }

    public void pause() {
        if (state == 2) {
            player.pause();
            setState(1);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
            setState(0);
        }
    }

    private void setState(int state) {
        this.state = state;
        if (callback != null) {
            callback.onPlaybackStateChanged(state);
        }
    }
}
