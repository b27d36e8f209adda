/* Saves a changed push name: locally, then at the server stand-in. */
package app.activity;

import android.util.Log;

public class UsernameCheckTask implements Runnable {
    public final int source;
    public final String pushName;
    public final App activity;

    public UsernameCheckTask(int source, String pushName, App activity) {
        this.source = source;
        this.pushName = pushName;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The local store is written first, so the name stays saved even when the server call
        // below throws.
        activity.meManager.pushNameStore.setPushName(pushName);
        // An IOException from setName is only logged, so run returns normally and the local name
        // stays set.
        try {
            ((ProtocolClient) ((SingletonHolder) ((GeneratedComponentManager) activity.getApplicationContext()).generatedComponent()).protocolClientProvider.get()).setName(activity.meManager.me, pushName);
        } catch (java.io.IOException e) {
            Log.w("UsernameCheckTask", e);
        }
    }
}
