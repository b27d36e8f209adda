/*
 * Splits the video in SplitVideoHolder into parts of at most 30 seconds, each cut at a key frame,
 * without re-encoding (MediaExtractor into MediaMuxer). The parts are written as
 * "split/part_<n>.mp4" in the app's files folder and handed to SplitVideoHolder; a video the device
 * cannot read leaves no parts.
 */
package com.syrinex.yo;

import android.app.Activity;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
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
        if (uri == null || activity == null) {
            return;
        }
        File dir = new File(activity.getFilesDir(), "split");
        dir.mkdirs();
        File[] old = dir.listFiles();
        if (old != null) {
            for (File file : old) {
                file.delete();
            }
        }
        List<File> parts = new ArrayList<>();
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(activity, uri, null);
            int tracks = extractor.getTrackCount();
            MediaFormat[] formats = new MediaFormat[tracks];
            int videoTrack = -1;
            for (int i = 0; i < tracks; i++) {
                formats[i] = extractor.getTrackFormat(i);
                String mime = formats[i].getString(MediaFormat.KEY_MIME);
                if (videoTrack == -1 && mime != null && mime.startsWith("video/")) {
                    videoTrack = i;
                }
                extractor.selectTrack(i);
            }
            if (videoTrack == -1) {
                return;
            }
            ByteBuffer buffer = ByteBuffer.allocate(4 * 1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int[] muxerTracks = new int[tracks];
            long partStart = 0;
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                int track = extractor.getSampleTrackIndex();
                long time = extractor.getSampleTime();
                boolean keyFrame = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0;
                boolean cut = track == videoTrack && keyFrame && time - partStart >= PART_US;
                if (muxer == null || cut) {
                    if (muxer != null) {
                        muxer.stop();
                        muxer.release();
                    }
                    File part = new File(dir, "part_" + parts.size() + ".mp4");
                    parts.add(part);
                    muxer = new MediaMuxer(part.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    for (int i = 0; i < tracks; i++) {
                        muxerTracks[i] = muxer.addTrack(formats[i]);
                    }
                    muxer.start();
                    partStart = Math.max(0, time);
                }
                info.set(0, size, Math.max(0, time - partStart), keyFrame ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                muxer.writeSampleData(muxerTracks[track], buffer, info);
                extractor.advance();
            }
            if (muxer != null) {
                muxer.stop();
            }
        } catch (Exception e) {
            parts.clear();
        } finally {
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception e) {
                }
            }
            extractor.release();
        }
        SplitVideoHolder.getInstance().setParts(parts);
    }
}
