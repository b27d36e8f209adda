/*
 * Base of the contact screens (contact info, block list): it injects them like the chat screen
 * does (singletons is the app graph); uiHandler runs their list work on the main thread
 * (UiRunnable).
 */
package app.activity;

import android.os.Handler;
import android.os.Looper;

public abstract class BaseListActivity extends InjectableActivity {
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public SingletonHolder singletons;
    private boolean injected;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            singletons = injectScreen(this);
        }
    }
}
