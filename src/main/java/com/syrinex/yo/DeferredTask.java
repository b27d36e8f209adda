/*
 * Work the mod posts to run later on the main thread:
 * - code 1: the update check of yo.cup. It asks the messaging server (ProtocolClient, the app's
 *   server setting) for the app's newest published version on the network thread and stores it as
 *   remote_ver1/2. A newer version than this build that was not known before gets the update prompt
 *   (DelayedUpdateTask; a known one is prompted by cup itself); a check the user asked for that finds
 *   none newer says so. The developer message (devMsg) is fetched along with it;
 * - code 2: a read receipt held back while "blue ticks on reply" is on (yo.BlueTi) and read
 *   receipts are hidden in its chat: its message ids join those kept under "<chat>_heldreceipts" in
 *   the private store, which the user's reply in that chat releases (takeHeld).
 */
package com.syrinex.yo;

import android.app.Activity;
import android.widget.Toast;

import com.syrinex.R;
import com.syrinex.jobqueue.job.SendReadReceiptJob;
import com.syrinex.youbasha.task.devMsg;
import com.syrinex.youbasha.task.utils;

import java.util.Arrays;
import java.util.Set;

import app.activity.MessageSender;
import app.activity.ProtocolClient;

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
        if (code == 1) {
            MessageSender.NETWORK.execute(this::checkVersion);
            new devMsg().execute();
        }
        if (code == 2 && job != null && job.messageIds != null && yo.isHideReadFor(job.jid)) {
            String key = yo.stripJID(job.jid) + "_heldreceipts";
            Set<String> held = utils.StringToHashSet(shp.getStringPriv(key, null));
            held.addAll(Arrays.asList(job.messageIds));
            shp.setStringPriv(key, held.toString());
        }
    }

    private void checkVersion() {
        int[] remote;
        try {
            remote = ((ProtocolClient) yo.mSingletonC.protocolClientProvider.get()).fetchVersion();
        } catch (Exception e) {
            return;
        }
        if (remote == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            boolean known = remote[0] == shp.getIntPriv("remote_ver1", utils.buildNo1) && remote[1] == shp.getIntPriv("remote_ver2", utils.buildNo2);
            shp.setIntPriv("remote_ver1", remote[0]);
            shp.setIntPriv("remote_ver2", remote[1]);
            boolean newer = remote[0] > utils.buildNo1 || (remote[0] == utils.buildNo1 && remote[1] > utils.buildNo2);
            if (newer && !known) {
                new DelayedUpdateTask(activity, 1).run();
            } else if (!newer && flag && !activity.isFinishing()) {
                Toast.makeText(activity, R.string.update_up_to_date, Toast.LENGTH_SHORT).show();
            }
        });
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
