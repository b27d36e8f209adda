/*
 * Base of the channel screens: injects the screen fields every screen has (globalUI, abProps,
 * preferences, app lock; as HomeActivity does), gives the channel store, and runs server calls off the main thread (work), handing
 * the result or the error back on it.
 */
package app.activity;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

public abstract class ChannelScreen extends InjectableActivity {
    public boolean injected;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            SingletonHolder singletons = injectScreen(this);
            MediaUriList.injectDeviceFields((ActivityComponentImpl) MediaUriList.getActivityComponent(this), singletons, this);
        }
    }

    public static SingletonHolder graph(android.content.Context context) {
        return (SingletonHolder) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
    }

    public ChannelStore store() {
        return (ChannelStore) graph(this).channelStoreProvider.get();
    }

    /** The channel this screen shows (the "jid" extra). */
    public NewsletterJid channelJid() {
        return NewsletterJidParser.parse(getIntent().getStringExtra("jid"));
    }

    public static <T> void work(Callable<T> call, Consumer<T> done, Consumer<Throwable> failed) {
        Handler main = new Handler(Looper.getMainLooper());
        MessageSender.NETWORK.execute(() -> {
            try {
                T result = call.call();
                main.post(() -> done.accept(result));
            } catch (Exception e) {
                main.post(() -> failed.accept(e));
            }
        });
    }
}
