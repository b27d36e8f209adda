/* Whether the device has a network connection now (the connectivity service). */
package app.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStateManager {
    private final Context context;

    public NetworkStateManager(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
