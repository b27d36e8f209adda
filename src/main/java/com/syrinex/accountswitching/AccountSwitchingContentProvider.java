/*
 * The accounts of this device, for the app's processes: call("save_account", lid, {name}) keeps
 * an account (AccountSwitchingAccountSaver), call("save_restore_lid", lid) the account to go back
 * to (AccountSwitchingRestoreLidSaver); both write through AccountSwitchingStore, in order, off
 * the caller's thread. call("accounts") gives the accounts' LIDs and names.
 */
package com.syrinex.accountswitching;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.activity.AccountSwitchingAccount;
import app.activity.AccountSwitchingAccountSaver;
import app.activity.AccountSwitchingRestoreLidSaver;
import app.activity.AccountSwitchingStore;
import app.activity.StringRef;

public class AccountSwitchingContentProvider extends ContentProvider {
    public static final String AUTHORITY = "com.syrinex.accountswitching";
    /**
     * This one thread runs every save in the order it was submitted, one at a time, and it is
     * shared by all calls.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Only "accounts" fills the answer; the two saves and any unknown method return it empty.
        Bundle answer = new Bundle();
        if ("save_account".equals(method)) {
            // The extras must be present, since a null bundle throws NullPointerException when the
            // name is read.
            AccountSwitchingAccountSaver saver = new AccountSwitchingAccountSaver(this, new AccountSwitchingAccount(arg, extras.getString("name")));
            // Blocking until the write ends means a following "accounts" call already sees this
            // account, as the routing screen's refresh right after saving relies on.
            wait(writer.submit(saver::invoke));
        } else if ("save_restore_lid".equals(method)) {
            // The LID goes to the saver inside a StringRef holder, not as a plain string.
            StringRef lid = new StringRef();
            lid.element = arg;
            wait(writer.submit(new AccountSwitchingRestoreLidSaver(this, lid)::invoke));
        } else if ("accounts".equals(method)) {
            ArrayList<String> lids = new ArrayList<>(), names = new ArrayList<>();
            // The read runs on the caller's thread, outside the writer, and earlier saves from the
            // same caller have already finished because each one waited.
            for (AccountSwitchingAccount account : AccountSwitchingStore.getInstance(this).getAccounts()) {
                lids.add(account.lid);
                names.add(account.name);
            }
            answer.putStringArrayList("lids", lids);
            answer.putStringArrayList("names", names);
        }
        return answer;
    }

    /**
     * Waits for the write and rethrows any failure, including an interrupted wait, as
     * IllegalStateException, so the caller's call fails instead of returning normally.
     */
    private static void wait(java.util.concurrent.Future<?> write) {
        try {
            write.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean onCreate() {
        // Returning true reports the provider as loaded; nothing is set up until the first call.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // The cursor-based operations below do nothing, so callers go only through call.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
