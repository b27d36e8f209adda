/*
 * A coded error action posted to the main thread: 28, the channel photo could not be set, shows
 * the error on its screen.
 */
package app.activity;

import android.app.Activity;
import android.widget.Toast;

public class ConcreteErrorAction implements Runnable {
    public final Activity target;
    public final int code;

    public ConcreteErrorAction(Activity target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 28) {
            Toast.makeText(target, com.syrinex.R.string.channel_photo_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
