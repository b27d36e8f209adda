/*
 * Stand-in for the device's microphone recorder of voice notes: it records nothing, it only knows
 * whether a recording runs, so the chat screen's voice-note gesture can run.
 */
package app.activity;

public class VoiceNoteRecorder {
    /** True from start() until stop(). */
    public boolean recording;

    public void start() {
        recording = true;
    }

    public void stop() {
        recording = false;
    }
}
