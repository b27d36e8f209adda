/*
 * Lets tests put images and videos on the device and have the app list and read them through the
 * media store authority. put records each file as a row, picks its table by mime prefix, and
 * registers its bytes under a table/id content URI. query lists the rows whose table equals the
 * queried URI, and getType looks the mime up again by that URI's last path segment. Ids are
 * 1-based list positions, so getType relies on files never being taken out.
 */
package com.syrinex;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The device's media store in a run (Robolectric has none): the pictures and videos put on the
 * device (put), each listed in its table, typed and readable by its content URI.
 */
public class DeviceMediaStore extends ContentProvider {
    /**
     * Each entry holds {Long id, display name, mime type, table URI}, and position i holds id i+1.
     */
    private final List<Object[]> files = new ArrayList<>();

    public static DeviceMediaStore install() {
        // Registers the provider under MediaStore.AUTHORITY, so the app's queries to that
        // authority reach this instance.
        return Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Puts a file on the device; gives its content URI. */
    public Uri put(String name, String mime, byte[] data) {
        // Any mime starting with "video/" goes to the video table; every other mime, audio
        // included, goes to the images table.
        Uri table = mime.startsWith("video/") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The id is taken before the add, so an empty list gives id 1, and the URI below, built
        // after the add from size 1, ends in "/1" to match.
        files.add(new Object[] {(long) files.size() + 1, name, mime, table});
        Uri uri = Uri.withAppendedPath(table, String.valueOf(files.size()));
        // Each read of this URI gets a new stream over the same bytes, so the file can be opened
        // more than once.
        Shadows.shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(data));
        return uri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME});
        for (Object[] file : files) {
            // Matches the whole table URI only, so an item URI gets no rows; projection,
            // selection, args and order are ignored.
            if (file[3].equals(uri)) {
                cursor.addRow(new Object[] {file[0], file[1]});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // A last segment of "2" gives index 1, the second put's mime; a URI with no numeric last
        // segment throws NumberFormatException.
        return (String) files.get(Integer.parseInt(uri.getLastPathSegment()) - 1)[2];
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Files only come in through put; writes from the app fail.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }
}
