/*
 * The mod's locks: a PIN kept (as a SHA-256 of the jid and the PIN) in the private store under
 * "<jid>_lockpin". A lock type is the lock screen class that asks for it: the PIN screen, the one
 * type this build has (fingerprint and pattern need the device's sensor and drawing pad).
 */
package com.syrinex.youbasha.ui.lockV2;

import android.app.Activity;
import android.content.Intent;

import com.syrinex.yo.shp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class LockUtils {
    /** The result code a lock screen returns once unlocked (or once a lock is set). */
    public static final int RESULT_UNLOCKED = -11;
    /** The jid of the app lock. */
    public static final String APP_LOCK_JID = "applock";

    private LockUtils() {
    }

    static String pinKey(String jid) {
        return jid + "_lockpin";
    }

    /** Whether a lock is set for jid. */
    public static boolean hasLock(String jid) {
        return !shp.getStringPriv(pinKey(jid)).isEmpty();
    }

    /** The lock screen class for jid's lock, or null when no lock is set for it. */
    public static Class getLockTypeByJID(String jid) {
        return hasLock(jid) ? PinLockActivity.class : null;
    }

    /** The lock screen class of the app lock, or null when it has no lock set. */
    public static Class getAppLockType() {
        return getLockTypeByJID(APP_LOCK_JID);
    }

    /** Offers the lock types to set a lock with; the PIN, the only one here, opens at once. */
    public static void showAvailableLockTypes(Activity activity, LockOptions options) {
        activity.startActivity(new Intent(activity, PinLockActivity.class).putExtra("lockoptions", options.getBundle()));
    }

    static String hash(String jid, String pin) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((jid + ":" + pin).getBytes(StandardCharsets.UTF_8));
            StringBuilder text = new StringBuilder();
            for (byte b : digest) {
                text.append(String.format("%02x", b));
            }
            return text.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets jid's PIN. */
    public static void setPin(String jid, String pin) {
        shp.setStringPriv(pinKey(jid), hash(jid, pin));
    }

    /** Whether pin is jid's PIN. */
    public static boolean checkPin(String jid, String pin) {
        return hasLock(jid) && shp.getStringPriv(pinKey(jid)).equals(hash(jid, pin));
    }

    /** Removes jid's lock. */
    public static void removeLock(String jid) {
        shp.removePrivKey(pinKey(jid));
    }
}
