/*
 * The mod's view of the app process: initApp takes the application context and sets the app's
 * data folder (yo.datafolder); checkInternet reads whether the device has a connected network and
 * isInternetActive answers from that reading. Reading the network state makes no connection.
 */
package com.syrinex.youbasha;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.syrinex.yo.yo;

import java.io.File;

public final class app {
    private static Context context;
    private static boolean internetActive;

    private app() {
    }

    public static void initApp(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        yo.datafolder = context.getApplicationInfo().dataDir + File.separator;
        checkInternet();
    }

    /** Reads the network state again. */
    public static void checkInternet() {
        boolean active = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
            active = network != null && network.isConnected();
        } catch (Exception e) {
        }
        internetActive = active;
    }

    /** Whether the last reading found a connected network. */
    public static boolean isInternetActive() {
        return internetActive;
    }
}
