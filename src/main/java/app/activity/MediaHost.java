/*
 * A screen part that shows a media message: its loader, the message (getMediaFMessage) and a
 * refresh of its view.
 */
package app.activity;

public abstract class MediaHost {
    /** Loads a media message's content. */
    public interface Loader {
        void load(MessageData message);
    }

    public Loader mediaLoader;
    public MessageData message;

    public MessageData getMediaFMessage() {
        return message;
    }

    public abstract void refreshView();

    // Media viewer: the fragment that shows it.
    public androidx.fragment.app.Fragment fragment;
}
