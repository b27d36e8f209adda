/*
 * The play button of a video message (code 6): opens the video's file in a video player.
 */
package com.syrinex.yo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.activity.MediaItem;

import java.io.File;

/**
 * Opens a video message's file in a video player when its play button is tapped; the file is
 * looked up on each click, and a missing one is skipped.
 */
public final class MediaClickTask implements View.OnClickListener {
    public final MediaItem media;
    public final int code;

    public MediaClickTask(MediaItem media, int code) {
        this.media = media;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        File file = MediaItem.fileOf(media);
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "video/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // Without an app that plays video, the start throws, and the tap then does nothing.
            view.getContext().startActivity(intent);
        } catch (RuntimeException e) {
        }
    }
}
