/*
 * Splits the video in SplitVideoHolder into parts of at most 30 seconds (a status's length), each
 * cut at a key frame, as the device's codec reads it (VideoCodec). The parts are written as
 * "split/<time>/part_<n>.mp4" in the app's files folder and handed to SplitVideoHolder; then each
 * is added to the user's statuses (StatusStore) and the home status strip is drawn again. A video
 * the device cannot read leaves no parts.
 */
package com.syrinex.yo;

import android.app.Activity;
import android.net.Uri;

import app.activity.StatusStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class SplitVideoThread extends Thread {
    /** Longest part, in microseconds. */
    public static final long PART_US = 30_000_000L;

    public final Activity activity;

    public SplitVideoThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Uri uri = SplitVideoHolder.getInstance().getVideoUri();
        VideoCodec video = uri == null || activity == null ? null : VideoCodec.open(activity, uri);
        if (video == null) {
            return;
        }
        File dir = new File(activity.getFilesDir(), "split/" + System.currentTimeMillis());
        dir.mkdirs();
        List<File> parts = new ArrayList<>();
        OutputStream out = null;
        try {
            long partStart = 0;
            for (byte[] sample = video.readSample(); sample != null; sample = video.readSample()) {
                long time = video.sampleTime();
                if (out == null || time - partStart >= PART_US) {
                    if (out != null) {
                        out.close();
                    }
                    File part = new File(dir, "part_" + parts.size() + ".mp4");
                    parts.add(part);
                    out = new FileOutputStream(part);
                    partStart = time;
                }
                out.write(sample);
            }
            out.close();
        } catch (IOException e) {
            parts.clear();
        }
        SplitVideoHolder.getInstance().setParts(parts);
        activity.runOnUiThread(() -> {
            ((StatusStore) yo.mSingletonC.statusStoreProvider.get()).myStatuses.addAll(parts);
            if (yo.mIGStatusesView != null) {
                yo.mIGStatusesView.notifyStatusesUpdated();
            }
        });
    }
}
