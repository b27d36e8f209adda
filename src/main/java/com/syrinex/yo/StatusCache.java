/*
 * The mod's status cache, one for the process, made by the start-up with the application context.
 */
package com.syrinex.yo;

import android.content.Context;

import java.util.AbstractMap;
import java.util.HashMap;

public final class StatusCache {
    private static StatusCache instance;

    public final Context context;
    /** Flagged status media kept by id. */
    public final AbstractMap<String, Object> map = new HashMap<>();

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
