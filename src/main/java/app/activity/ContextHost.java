/*
 * Screen base that holds the app-wide helpers a screen needs from the moment its context is
 * attached. localeHelper is taken from the app graph in attachBaseContext, because BaseActivity2
 * reads it in onCreate before injection has run.
 */
package app.activity;

import android.content.Context;

public abstract class ContextHost extends MediaUriList {
    public LocaleHelper localeHelper;
    /** Filled by MediaUriList.injectBaseFields. */
    public TaskPool threadPool;
    public StateManager stateManager;

    public ContextHost() {
    }

    public ContextHost(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) base.getApplicationContext()).generatedComponent();
        this.localeHelper = (LocaleHelper) graph.localeHelperProvider.get();
    }

    // Settings and profile: members ActionClickListener uses.
    public final java.util.concurrent.Executor taskRunner = MessageSender.NETWORK;
}
