/* Whether the device has a network connection now (the platform's connectivity service). */
package app.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnectivity {
    public final Context context;

    public NetworkConnectivity(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
