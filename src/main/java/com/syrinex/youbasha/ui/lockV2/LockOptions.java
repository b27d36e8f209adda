/*
 * What a lock screen is opened for, carried to it as the "lockoptions" extra (getBundle): whose
 * lock it is (jid: a chat, "hidech" for the hidden chats, "applock" for the app), the screen to
 * open once unlocked (passedIntent) or only to close with the unlock result (justCloseAfterSuccess),
 * whether to set a new lock (changePass) or remove it (disableLock), a dark fingerprint screen, and
 * whether it guards a conversation.
 */
package com.syrinex.youbasha.ui.lockV2;

import android.content.Intent;
import android.os.Bundle;

public class LockOptions {
    public String jid;
    public Intent passedIntent;
    public boolean justCloseAfterSuccess;
    public boolean fingerprintBlackBack;
    public boolean changePass;
    public boolean disableLock;
    public boolean conversation;

    public LockOptions() {
    }

    /** Options that open intent once unlocked (the app lock in front of a screen). */
    public LockOptions(Intent intent) {
        this.jid = LockUtils.APP_LOCK_JID;
        this.passedIntent = intent;
    }

    public LockOptions setJID(String jid) {
        this.jid = jid;
        return this;
    }

    public LockOptions setPassedIntent(Intent intent) {
        this.passedIntent = intent;
        return this;
    }

    public LockOptions setJustCloseAfterSuccess(boolean value) {
        this.justCloseAfterSuccess = value;
        return this;
    }

    public LockOptions setFingerprintBlackBack(boolean value) {
        this.fingerprintBlackBack = value;
        return this;
    }

    public LockOptions setChangePass(boolean value) {
        this.changePass = value;
        return this;
    }

    public LockOptions setDisableLock(boolean value) {
        this.disableLock = value;
        return this;
    }

    public LockOptions setConversation(boolean value) {
        this.conversation = value;
        return this;
    }

    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("jid", jid);
        bundle.putParcelable("passedIntent", passedIntent);
        bundle.putBoolean("justCloseAfterSuccess", justCloseAfterSuccess);
        bundle.putBoolean("fingerprintBlackBack", fingerprintBlackBack);
        bundle.putBoolean("changePass", changePass);
        bundle.putBoolean("disableLock", disableLock);
        bundle.putBoolean("conversation", conversation);
        return bundle;
    }

    /** The options carried by getBundle; empty options for null. */
    public static LockOptions fromBundle(Bundle bundle) {
        LockOptions options = new LockOptions();
        if (bundle != null) {
            options.jid = bundle.getString("jid");
            options.passedIntent = bundle.getParcelable("passedIntent");
            options.justCloseAfterSuccess = bundle.getBoolean("justCloseAfterSuccess");
            options.fingerprintBlackBack = bundle.getBoolean("fingerprintBlackBack");
            options.changePass = bundle.getBoolean("changePass");
            options.disableLock = bundle.getBoolean("disableLock");
            options.conversation = bundle.getBoolean("conversation");
        }
        return options;
    }
}
