/*
 * Runs one UI action chosen by an integer code, so one Runnable class covers several outcomes
 * posted to the UI thread.
 */
package com.syrinex.youbasha.task;

import android.content.Context;

import android.widget.Toast;
import common.StringHelper;
import com.syrinex.yo.yo;

public final class ActionRunnable implements Runnable {
    public final int action;

    public ActionRunnable(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Code 0 shows the network toast on YTranslate's activity, code 1 refreshes YTranslate's
        // UI, and any other code finishes the home activity along with those below it in its task.
        switch (action) {
            case 0 -> {
                // YTranslate: request failed
                StringHelper.showToast("network_required", (Context) YTranslate.activityRef.get(), Toast.LENGTH_SHORT);
            }
            case 1 -> YTranslate.refreshUi();
            default -> {
                int i = utils.buildNo1;
                yo.Homeac.finishAffinity();
            }
        }
    }
}
