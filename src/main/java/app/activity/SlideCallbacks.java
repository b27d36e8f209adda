/*
 * What the voice-note gesture (VoiceNoteSlideController) tells the chat screen, which starts,
 * sends or drops the recording. flag is the value the screen passed into onTouchMove/onRelease.
 */
package app.activity;

public interface SlideCallbacks {
    /** The upward drag is far enough (15%) to show the lock. */
    void onLockPreview(boolean show);

    /** The lock is full: the recording goes on without the finger (fires on each further move). */
    void onLocked(boolean flag);

    /**
     * The gesture ended: send says whether the recording is kept, bySlide that it ended by the
     * finger (not after the lock spring-back), cancel that it was slid away.
     */
    void onSlideEnd(boolean send, boolean flag, boolean bySlide, boolean cancel);

    /** The slide-to-cancel hint's alpha, falling as the slide nears cancelling. */
    void onAlphaChanged(float alpha);

    /** The slide's distance toward the cancel side, past the touch slop. */
    void onHorizontalSlide(float x, boolean rtl);

    /** The finger went back: no slide. */
    void onReset();

    /** The mic circle is hidden after a release. */
    void onHidden();
}
