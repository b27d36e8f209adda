/*
 * An audio row's player views: the row itself (a tap while playing pauses) and its side button
 * (addToCallButton), the play control while the audio is ready.
 */
package app.activity;

import android.view.View;

public class AudioPlayerView {
    public final View view;
    public final View addToCallButton;

    public AudioPlayerView(View view, View addToCallButton) {
        this.view = view;
        this.addToCallButton = addToCallButton;
    }
}
