/*
 * Runs action and posts runnable again after delay ms on handler (DispatchRunnable code 20).
 */
package app.activity;

import android.os.Handler;

public class Poster {
    public Runnable action;
    public Handler handler;
    public Runnable runnable;
    public long delay;
}
