/*
 * Posted by yo.cup when the stored remote version is newer than this build (code 1): a dialog
 * naming the new version, whose OK opens the updates channel (yo.follow_div_link).
 */
package com.syrinex.yo;

import android.app.Activity;

import com.syrinex.R;
import com.syrinex.youbasha.task.utils;

public final class DelayedUpdateTask implements Runnable {
    public final Activity activity;
    public final int code;

    public DelayedUpdateTask(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        String version = shp.getIntPriv("remote_ver1", utils.buildNo1) + "." + shp.getIntPriv("remote_ver2", utils.buildNo2);
        new CustomAlertDialogBuilder(activity)
            .setTitle(yo.getString("AGUpdate"))
            .setMessage(version)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> yo.follow_div_link(R.string.str1a2c, activity))
            .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
            .show();
    }
}
