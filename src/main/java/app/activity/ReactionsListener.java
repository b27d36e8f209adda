/*
 * The app-wide UI as parts of the app that only show feedback see it (GlobalUi is the one kind).
 */
package app.activity;

public abstract class ReactionsListener {
    /** Shows a toast with a string resource; duration 0 is short, 1 is long. */
    public abstract void showToast(int messageRes, int duration);

    // Groups: whether one of the app's screens is in front.
    public abstract boolean isVisible();
}
