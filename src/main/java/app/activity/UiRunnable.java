/*
 * List work posted to a screen's uiHandler, chosen by code. 42: the block list reads its rows again.
 */
package app.activity;

import android.os.Handler;

import com.syrinex.blocklist.BlockList;

public class UiRunnable implements Runnable {
    private final Object owner;
    private final int code;

    public UiRunnable(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    public static void post(Handler handler, Object owner, int code) {
        handler.post(new UiRunnable(owner, code));
    }

    @Override
    public void run() {
        if (code == 42) {
            ((BlockList) owner).adapter.notifyDataSetChanged();
        }
    }
}
