/*
 * Work the mod posts to run later on the main thread:
 * - code 1: the update check of yo.cup. The update server is an outside service this build has no
 *   address for, so nothing is fetched and the last known remote version stays as stored;
 * - code 2: a read receipt held back while "blue ticks on reply" is on (yo.BlueTi) and read
 *   receipts are hidden in its chat: its message ids join those kept under "<chat>_heldreceipts" in
 *   the private store, which the user's reply in that chat releases (takeHeld).
 */
package com.syrinex.yo;

import android.app.Activity;

import com.syrinex.jobqueue.job.SendReadReceiptJob;

import com.syrinex.youbasha.task.utils;

import java.util.Arrays;
import java.util.Set;

public final class DeferredTask implements Runnable {
    public final int code;
    public final boolean flag;
    public final Activity activity;
    public final SendReadReceiptJob job;

    /** An update check (code 1); flag: asked for by the user. */
    public DeferredTask(boolean isManual, Activity activity, int code) {
        this.code = code;
        this.flag = isManual;
        this.activity = activity;
        this.job = null;
    }

    /** A held read receipt (code 2); flag: of a group. */
    public DeferredTask(SendReadReceiptJob job, boolean group, int code) {
        this.code = code;
        this.flag = group;
        this.activity = null;
        this.job = job;
    }

    @Override
    public void run() {
        if (code == 2 && job != null && job.messageIds != null && yo.isHideReadFor(job.jid)) {
            String key = yo.stripJID(job.jid) + "_heldreceipts";
            Set<String> held = utils.StringToHashSet(shp.getStringPriv(key, null));
            held.addAll(Arrays.asList(job.messageIds));
            shp.setStringPriv(key, held.toString());
        }
    }

    /**
     * The read receipts held back in a chat, taken out as one job to send: its first id is marked
     * "rpass", so that yo.BlueTi lets it through once. Null when none are held.
     */
    public static SendReadReceiptJob takeHeld(String jid) {
        String key = yo.stripJID(jid) + "_heldreceipts";
        Set<String> held = utils.StringToHashSet(shp.getStringPriv(key, null));
        if (held.isEmpty()) {
            return null;
        }
        shp.removePrivKey(key);
        SendReadReceiptJob job = new SendReadReceiptJob(jid, held.toArray(new String[0]));
        shp.setBooleanPriv(job.messageIds[0] + "rpass", true);
        return job;
    }
}
