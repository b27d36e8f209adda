/*
 * The app-wide UI: it knows which screen is in front (screens tell it in onResume and onPause)
 * and shows toasts from any thread.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;

public class GlobalUi extends ReactionsListener {
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** mainHandler, as message rows name it. */
    public final Handler handler = mainHandler;
    /** The screen in front, or null while none is resumed. */
    public Activity currentActivity;

    public GlobalUi(Context context) {
        this.context = context;
    }

    public void onResume(Activity activity) {
        currentActivity = activity;
    }

    public void onPause(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void showToast(final int messageRes, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, messageRes, duration).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, messageRes, duration).show();
                }
            });
        }
    }

    /**
     * Shows a message: as a dialog on the screen in front when that is a BaseActivity2 (with the
     * title titleRes, or none when it is 0), otherwise as a long toast of messageRes.
     */
    public void showMessage(final int titleRes, final int messageRes) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showMessage(titleRes, messageRes);
                }
            });
            return;
        }
        Activity activity = currentActivity;
        if (activity instanceof BaseActivity2) {
            if (titleRes == 0) {
                ((BaseActivity2) activity).showMessageRes(messageRes);
            } else {
                ((BaseActivity2) activity).showFormattedMessage(new Object[0], titleRes, messageRes);
            }
        } else {
            Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
        }
    }

    public void postDelayed(Runnable task, long delayMs) {
        mainHandler.postDelayed(task, delayMs);
    }

    // Contact info (ChatInfoListener): runs task on the main thread.
    public void post(Runnable task) {
        mainHandler.post(task);
    }

    // Groups (approval callbacks): a screen of the app is in front.
    @Override
    public boolean isVisible() {
        return currentActivity != null;
    }

    // Media viewer: the media source of each received file the user viewed.
    public final java.util.List<Integer> viewedSources = new java.util.ArrayList<>();

    public void logView(FragmentActivity activity, int source) {
        viewedSources.add(source);
    }

    // Channels.
    /** Hands a channel set up for another flow to its owner (code 35). */
    public static void dispatch(ChannelCreationListener owner, ChannelSetup setup, Channel channel, int code) {
        owner.onChannelCreated(channel);
    }
}
