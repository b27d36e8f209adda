/*
 * Work the mod posts to run later on the main thread:
 * - code 1: the update check of yo.cup. The update server is an outside service this build has no
 *   address for, so nothing is fetched and the last known remote version stays as stored;
 * - code 2: a read receipt held back while "blue ticks on reply" is on (yo.BlueTi): its message
 *   ids are kept under "<chat>_heldreceipts" in the private store, for the reply to release.
 */
package com.syrinex.yo;

import android.app.Activity;

import com.syrinex.jobqueue.job.SendReadReceiptJob;

import java.util.Arrays;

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
        if (code == 2 && job != null && job.messageIds != null) {
            shp.setStringPriv(yo.stripJID(job.jid) + "_heldreceipts", Arrays.toString(job.messageIds));
        }
    }
}
