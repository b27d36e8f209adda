/*
 * The phone verification screen. retryTimer keeps, per request method ("sms", "voice"), the time
 * until which a new request must wait; the messages tell the retry label and, while a wait runs,
 * how long is left. The code itself comes by SMS or call from the sign-in service, which this app
 * does not reach.
 */
package com.syrinex.registration;

import android.app.AlertDialog;
import android.content.res.Resources;

import app.activity.BaseActivity;
import app.activity.PermissionChecker;
import app.activity.StateManager;
import app.activity.TimestampStore;
import app.activity.VerifyEventLog;
import app.activity.WaitFormatter;

public class VerifyPhoneNumber extends BaseActivity {
    public final TimestampStore retryTimer = new TimestampStore();
    public final VerifyEventLog verifyLog = new VerifyEventLog();
    public PermissionChecker permissionChecker;
    public boolean smsReceiverEnabled;
    /** How long, in milliseconds, a new request must wait after the last one. */
    public long retryDelay;
    public String retryLabel;
    /** The error code of the last failed request; 0 when there is none. */
    public int errorCode;

    public VerifyPhoneNumber() {
    }

    /**
     * The retry label, followed by the wait left for method when its retry time in retryTimer
     * lies ahead, e.g. "Resend SMS 00:42".
     */
    public static String buildMessage(Resources resources, StateManager stateManager, TimestampStore retryTimer, String method, String retryLabel) {
        long waitMillis = retryTimer.getLong(method) - System.currentTimeMillis();
        if (waitMillis <= 0) {
            return retryLabel;
        }
        return retryLabel + " " + WaitFormatter.format(stateManager, (waitMillis + 999) / 1000);
    }

    /** The same text for a voice-call request. */
    public static String buildVoiceMessage(Resources resources, StateManager stateManager, TimestampStore retryTimer, String method, String retryLabel) {
        return buildMessage(resources, stateManager, retryTimer, method, retryLabel);
    }

    public String getRetryLabel() {
        return retryLabel;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** Shows message in a dialog with an OK button. */
    public void showError(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Keeps the wait that method's last request was given, in the screen's preferences. */
    public void storeRetry(long delayMillis, String method) {
        getSharedPreferences("verify_phone_number", MODE_PRIVATE).edit().putLong(method + "_retry_delay", delayMillis).apply();
    }
}
