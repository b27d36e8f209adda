/*
 * Told when an audio player's state changes (AudioPlayback: 0 done, 1 ready or paused, 2 playing).
 */
package app.activity;

public interface PlaybackCallback {
    void onPlaybackStateChanged(int state);
}
