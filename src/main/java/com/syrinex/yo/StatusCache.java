/*
 * The mod's status cache, one for the process, made by the start-up with the application context.
 */
package com.syrinex.yo;

import android.content.Context;

public final class StatusCache {
    private static StatusCache instance;

    public final Context context;

    private StatusCache(Context context) {
        this.context = context;
    }

    public static synchronized StatusCache getInstance(Context context) {
        if (instance == null) {
            instance = new StatusCache(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
