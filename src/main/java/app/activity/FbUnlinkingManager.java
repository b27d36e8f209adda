/*
 * Unlinks the linked social account: first checks its token with the graph API
 * (FbUnlinkingPermissionChecker, on the network thread); when the token works (code 0) the link
 * is dropped. The result reaches the caller on the main thread.
 */
package app.activity;

import android.content.SharedPreferences;
import javax.inject.Provider;

public class FbUnlinkingManager {
    public static final String PREF_TOKEN = "xfam_linked_token", PREF_NAME = "xfam_linked_name";
    public final Provider graphClientProvider;
    public final SharedPreferences prefs;

    public FbUnlinkingManager(Provider graphClientProvider, SharedPreferences prefs) {
        this.graphClientProvider = graphClientProvider;
        this.prefs = prefs;
    }

    public void unlink(java.util.function.Consumer<UnlinkResult> done) {
        LinkedFbUserEntity linked = new LinkedFbUserEntity();
        linked.fields.put("XFAM_CROSSPOSTING_UNLINKING_GRAPH_API", prefs.getString(PREF_TOKEN, null));
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        MessageSender.NETWORK.execute(() -> {
            UnlinkResult result = (UnlinkResult) new FbUnlinkingPermissionChecker(this, linked).invoke();
            if (result.code == 0) {
                prefs.edit().remove(PREF_TOKEN).remove(PREF_NAME).apply();
            }
            main.post(() -> done.accept(result));
        });
    }
}
