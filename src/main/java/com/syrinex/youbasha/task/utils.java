/*
 * The mod's helpers for the task package and the start-up: the build's version (buildNo1.buildNo2)
 * and the installed package's version (vs), where the prefs stores live on disk, the hidden-string
 * decoder (dbsf, not decoded in this build: it hands back a placeholder), the language and
 * permission checks, the saved-set parser, and saving, restoring and resetting the mod's theme
 * settings.
 */
package com.syrinex.youbasha.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import com.syrinex.yo.WaBaseActivity;
import com.syrinex.yo.shp;
import com.syrinex.yo.yo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class utils {
    /** This build's version, major and minor: 9.90. */
    public static final int buildNo1 = 9;
    public static final int buildNo2 = 90;

    private utils() {
    }

    /**
     * The version code the installed package was stored with by the system (its manifest's
     * android:versionCode), or -1 when it cannot be read.
     */
    public static int vs() {
        try {
            Context c = yo.getCtx();
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    /** Hidden text, not decoded: a stable placeholder made from the argument and the rounds. */
    public static String dbsf(String encoded, int rounds) {
        return "dbsf:" + rounds + ":" + encoded;
    }

    private static File prefsDir() {
        return new File(yo.getCtx().getApplicationInfo().dataDir, "shared_prefs");
    }

    /** The private store's file. */
    public static File getShpPrivXML() {
        return new File(prefsDir(), shp.privName(yo.getCtx()) + ".xml");
    }

    /** The settings store's file. */
    public static File getShpXML() {
        return new File(prefsDir(), shp.prefsName(yo.getCtx()) + ".xml");
    }

    public static boolean isArabic() {
        return "ar".equals(Locale.getDefault().getLanguage());
    }

    /** Whether the app may read videos from shared storage. */
    public static boolean isStorageGranted() {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO" : Manifest.permission.READ_EXTERNAL_STORAGE;
        return yo.getCtx().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether uri names a video, by the type its provider gives or else by its file extension. */
    public static boolean isVideoFile(Uri uri) {
        if (uri == null) {
            return false;
        }
        String type = null;
        try {
            type = yo.getCtx().getContentResolver().getType(uri);
        } catch (Exception e) {
        }
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension != null && !extension.isEmpty()) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
            }
            if (type == null && uri.getLastPathSegment() != null) {
                type = URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
            }
        }
        return type != null && type.startsWith("video/");
    }

    /**
     * Parses a set saved with Set.toString(), "[a, b]", back into its elements; "[]" or "" give an
     * empty set.
     */
    public static Set StringToHashSet(String saved) {
        HashSet<String> set = new HashSet<>();
        if (saved == null) {
            return set;
        }
        String body = saved.trim();
        if (body.startsWith("[") && body.endsWith("]")) {
            body = body.substring(1, body.length() - 1);
        }
        for (String part : body.split(",")) {
            String element = part.trim();
            if (!element.isEmpty()) {
                set.add(element);
            }
        }
        return set;
    }

    /** Clears the mod's settings (its theme among them). */
    public static void resetMod() {
        shp.prefs.edit().clear().commit();
    }

    /** Saves the mod's settings as a prefs XML file at path + ".xml". */
    public static void saveTheme(String path) {
        Context c = yo.getCtx();
        String tempName = shp.prefsName(c) + "_export";
        SharedPreferences.Editor editor = c.getSharedPreferences(tempName, Context.MODE_PRIVATE).edit().clear();
        for (Map.Entry<String, ?> entry : shp.prefs.getAll().entrySet()) {
            put(editor, entry.getKey(), entry.getValue());
        }
        editor.commit();
        copy(new File(prefsDir(), tempName + ".xml"), new File(path + ".xml"));
    }

    /** Loads the settings saved by saveTheme from file into the mod's settings and redraws activity. */
    public static void restoreTheme(Activity activity, String file) {
        Context c = yo.getCtx();
        // A store already open keeps its contents in memory, so the saved file is read under a
        // name opened for the first time in this process.
        String readName = shp.prefsName(c) + "_import" + System.nanoTime();
        File readFile = new File(prefsDir(), readName + ".xml");
        if (!copy(new File(file), readFile)) {
            return;
        }
        Map<String, ?> saved = c.getSharedPreferences(readName, Context.MODE_PRIVATE).getAll();
        readFile.delete();
        SharedPreferences.Editor editor = shp.prefs.edit().clear();
        for (Map.Entry<String, ?> entry : saved.entrySet()) {
            put(editor, entry.getKey(), entry.getValue());
        }
        editor.commit();
        if (activity != null) {
            WaBaseActivity.restartAcNoTrans(activity);
        }
    }

    private static void put(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else if (value != null) {
            editor.putString(key, String.valueOf(value));
        }
    }

    private static boolean copy(File from, File to) {
        if (!from.isFile()) {
            return false;
        }
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
