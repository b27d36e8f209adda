/*
 * One-time work the start-up runs on a thread of its own; code 5 (migration v930) removes the
 * temporary files older builds left in the app's cache folder ("tmp").
 */
package com.syrinex.yo;

import android.content.Context;

import java.io.File;

public final class BackgroundTask implements Runnable {
    public final int code;

    public BackgroundTask(int code) {
        this.code = code;
    }

    @Override
    public void run() {
        Context context = yo.getCtx();
        if (code != 5 || context == null) {
            return;
        }
        File[] files = new File(context.getCacheDir(), "tmp").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
