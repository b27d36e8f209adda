/*
 * The storage gallery (ChatEventListener type 12): its scheduled refresh and its pending task.
 */
package com.syrinex.storage;

import android.os.Handler;

import app.activity.BaseActivity2;

public class StorageUsageGalleryActivity extends BaseActivity2 {
    public Handler handler;
    public Runnable refreshTask;
    public Runnable pendingTask;
}
