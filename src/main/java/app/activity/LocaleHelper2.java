/*
 * The app's LocaleHelper as screens hold it: besides the locale it answers whether the device is
 * online (isEnabled), and tells a context's reading direction.
 */
package app.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

public class LocaleHelper2 extends LocaleHelper {
    public LocaleHelper2(Context context) {
        super(context);
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** True when the device has a connected network. */
    public boolean isEnabled() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The same as isEnabled, as background jobs ask it. */
    public boolean isOnline() {
        return isEnabled();
    }
}
