/* Logs the avatar features' events (the app's log). */
package app.activity;

public class AvatarLogger {
    public void log(String event) {
        android.util.Log.i("Avatar", event);
    }
}
