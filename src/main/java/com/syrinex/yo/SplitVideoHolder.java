/*
 * The video picked for splitting into status-length parts, and the part files once
 * SplitVideoThread has made them.
 */
package com.syrinex.yo;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A single shared holder passes the picked video and its parts between the picker and
 * SplitVideoThread; every access locks the holder, and picking a new video drops the old parts.
 */
public final class SplitVideoHolder {
    private static final SplitVideoHolder instance = new SplitVideoHolder();

    private Uri videoUri;
    private List<File> parts = new ArrayList<>();

    private SplitVideoHolder() {
    }

    public static SplitVideoHolder getInstance() {
        return instance;
    }

    public synchronized void setVideoUri(Uri uri) {
        this.videoUri = uri;
        this.parts = new ArrayList<>();
    }

    public synchronized Uri getVideoUri() {
        return videoUri;
    }

    public synchronized void setParts(List<File> parts) {
        this.parts = parts;
    }

    public synchronized List<File> getParts() {
        // Returns a copy, so callers cannot change the held list or see it change under them.
        return new ArrayList<>(parts);
    }
}
