/*
 * A resource that the app's screens share; a screen that is done with it lets it go through
 * handle (BaseActivity.releaseHelper).
 */
package app.activity;

public class SharedHelper {
    public final Handle handle = new Handle();

    public SharedHelper() {
    }

    /** The hold on the shared resource; released is true once it has been let go. */
    public static final class Handle {
        public volatile boolean released;

        public void release() {
            released = true;
        }
    }
}
