/*
 * The mod's preference stores, all SharedPreferences files of the app:
 * - prefs (also settingsPrefs): the mod's settings, as its settings screens write them
 *   ("<package>_preferences", utils.getShpXML());
 * - the private store (the *Priv methods): state the mod keeps for itself, hidden chats, privacy
 *   switches, one-time migration flags ("<package>_priv", utils.getShpPrivXML()). Its writes are
 *   applied: readers see them at once, and they reach the store's file afterwards, in a write
 *   posted to the main thread (flushPriv). So, as with SharedPreferences.apply on a device, the
 *   file of a fresh install appears only after the start (yo.yo, on the main thread) has looked
 *   for it;
 * - startupPrefs: what the start needs before the rest (night mode, forced language);
 * - stockPrefsLight / stockLightPrefs (its editor) and waPrefsEditor: the stock app's light and
 *   main preferences, which the mod overrides.
 */
package com.syrinex.yo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class shp {
    public static SharedPreferences prefs;
    public static SharedPreferences settingsPrefs;
    public static SharedPreferences privPrefs;
    public static SharedPreferences startupPrefs;
    public static SharedPreferences.Editor startupPrefsEditor;
    public static SharedPreferences stockPrefsLight;
    public static SharedPreferences.Editor stockLightPrefs;
    public static SharedPreferences waPrefs;
    public static SharedPreferences.Editor waPrefsEditor;

    /** Private-store writes not yet in the store: key to value, or REMOVED. */
    private static final HashMap<String, Object> pending = new HashMap<>();
    private static final Object REMOVED = new Object();
    private static final Runnable flushTask = shp::flushPriv;
    private static Handler writer;

    private shp() {
    }

    /** Name of the settings store. */
    public static String prefsName(Context context) {
        return packageName(context) + "_preferences";
    }

    /** Name of the private store. */
    public static String privName(Context context) {
        return packageName(context) + "_priv";
    }

    private static String packageName(Context context) {
        return context != null ? context.getPackageName() : yo.mpack;
    }

    /** For callers that can arrive before yo.yo: takes the context if none is set, then opens the stores. */
    public static void init(Context context) {
        if (yo.getCtx() == null) {
            Context app = context.getApplicationContext();
            yo.setAppContext(app != null ? app : context);
        }
        initPrefs();
    }

    /** Opens every store with the mod's context; private writes still pending go into it. */
    public static void initPrefs() {
        Context c = yo.getCtx();
        prefs = c.getSharedPreferences(prefsName(c), Context.MODE_PRIVATE);
        settingsPrefs = prefs;
        privPrefs = c.getSharedPreferences(privName(c), Context.MODE_PRIVATE);
        startupPrefs = c.getSharedPreferences("startup_prefs", Context.MODE_PRIVATE);
        startupPrefsEditor = startupPrefs.edit();
        stockPrefsLight = c.getSharedPreferences(packageName(c) + "_light", Context.MODE_PRIVATE);
        stockLightPrefs = stockPrefsLight.edit();
        waPrefs = c.getSharedPreferences(packageName(c), Context.MODE_PRIVATE);
        waPrefsEditor = waPrefs.edit();
        flushPriv();
    }

    // Settings store. List and text preferences keep their values as strings, so the readers take
    // either form.

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof String ? Boolean.parseBoolean((String) value) : def;
    }

    public static int getPrefInt(String key, int def) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }

    public static String getPrefString(String key, String def) {
        Object value = prefs.getAll().get(key);
        return value == null ? def : String.valueOf(value);
    }

    /** Saves at once: callers may restart the process right after. */
    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    // Private store.

    public static boolean getBooleanPriv(String key) {
        return getBooleanPriv(key, false);
    }

    public static boolean getBooleanPriv(String key, boolean def) {
        return getPriv(key, def, Boolean.class);
    }

    public static int getIntPriv(String key) {
        return getIntPriv(key, 0);
    }

    public static int getIntPriv(String key, int def) {
        return getPriv(key, def, Integer.class);
    }

    public static long getLongPriv(String key, long def) {
        return getPriv(key, def, Long.class);
    }

    /** The stored text, or "" when there is none. */
    public static String getStringPriv(String key) {
        return getStringPriv(key, "");
    }

    public static String getStringPriv(String key, String def) {
        return getPriv(key, def, String.class);
    }

    /** A pending write of key, else the stored value; def when that is not of the type asked for. */
    private static <T> T getPriv(String key, T def, Class<T> type) {
        synchronized (pending) {
            if (pending.containsKey(key)) {
                Object value = pending.get(key);
                return type.isInstance(value) ? type.cast(value) : def;
            }
        }
        Object value = privPrefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : def;
    }

    public static void setBooleanPriv(String key, boolean value) {
        putPriv(key, value);
    }

    public static void setIntPriv(String key, int value) {
        putPriv(key, value);
    }

    public static void setStringPriv(String key, String value) {
        putPriv(key, value == null ? REMOVED : value);
    }

    public static void removePrivKey(String key) {
        putPriv(key, REMOVED);
    }

    private static void putPriv(String key, Object value) {
        synchronized (pending) {
            boolean first = pending.isEmpty();
            pending.put(key, value);
            if (first) {
                if (writer == null) {
                    writer = new Handler(Looper.getMainLooper());
                }
                writer.post(flushTask);
            }
        }
    }

    /** Writes the pending private-store writes into the store (which applies them to its file). */
    public static void flushPriv() {
        synchronized (pending) {
            if (pending.isEmpty() || privPrefs == null) {
                return;
            }
            SharedPreferences.Editor editor = privPrefs.edit();
            for (Map.Entry<String, Object> entry : pending.entrySet()) {
                Object value = entry.getValue();
                if (value == REMOVED) {
                    editor.remove(entry.getKey());
                } else if (value instanceof Boolean) {
                    editor.putBoolean(entry.getKey(), (Boolean) value);
                } else if (value instanceof Integer) {
                    editor.putInt(entry.getKey(), (Integer) value);
                } else {
                    editor.putString(entry.getKey(), (String) value);
                }
            }
            pending.clear();
            editor.apply();
        }
    }
}
