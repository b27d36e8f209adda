/*
 * Stand-in for the device's video codec, as the status splitter (SplitVideoThread) reads a video:
 * its length is the one the device's media metadata gives (MediaMetadataRetriever), and its bytes
 * are taken as one key frame a second, spread evenly over that length. Nothing is decoded or
 * encoded; a part of the video is the bytes of its samples.
 */
package com.syrinex.yo;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;

public final class VideoCodec {
    public static final long SAMPLE_US = 1_000_000L;

    private final byte[] data;
    private final int samples;
    private int index;

    private VideoCodec(byte[] data, int samples) {
        this.data = data;
        this.samples = samples;
    }

    /** The video at uri, or null when the device cannot read it. */
    public static VideoCodec open(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            retriever.setDataSource(context, uri);
            long lengthMs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return new VideoCodec(in.readAllBytes(), (int) Math.max(1, (lengthMs + 999) / 1000));
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }

    /** The next sample's bytes, or null past the end. */
    public byte[] readSample() {
        if (index >= samples) {
            return null;
        }
        int from = (int) ((long) data.length * index / samples);
        index++;
        return Arrays.copyOfRange(data, from, (int) ((long) data.length * index / samples));
    }

    /** The time of the sample read last, in microseconds. */
    public long sampleTime() {
        return (index - 1) * SAMPLE_US;
    }
}
