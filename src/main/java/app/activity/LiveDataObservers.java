/*
 * Observes a LiveData for a screen, the code choosing what is done with each value:
 * 0 - the screen's theme signal (BaseActivity2.onRecreateSignal: 1 recreates the screen).
 */
package app.activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class LiveDataObservers {
    private LiveDataObservers() {
    }

    public static void observe(final LifecycleOwner owner, LiveData data, final int code) {
        data.observe(owner, new Observer() {
            @Override
            public void onChanged(Object value) {
                switch (code) {
                    case 0:
                        BaseActivity2.onRecreateSignal((BaseActivity2) owner, (Integer) value);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
