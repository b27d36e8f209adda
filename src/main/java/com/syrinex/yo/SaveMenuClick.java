/*
 * The "save to gallery" item of the media viewer (code 1): copies a private media file
 * (".../Private/a.jpg") next to its folder as ".../P-a.jpg", where the gallery sees it.
 */
package com.syrinex.yo;

import android.media.MediaScannerConnection;
import android.view.MenuItem;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a private media file next to its folder when the viewer's save item is tapped, has the
 * media scanner add the copy to the gallery, and disables the item.
 */
public final class SaveMenuClick implements MenuItem.OnMenuItemClickListener {
    public final File file;
    public final int code;

    public SaveMenuClick(File file, int code) {
        this.file = file;
        this.code = code;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (file == null) {
            return true;
        }
        // Each "Private/" in the path becomes "P-", so ".../Private/a.jpg" turns into
        // ".../P-a.jpg".
        File target = new File(file.getAbsolutePath().replace("Private/", "P-"));
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // The file is copied in 8 KB chunks until read reports the end with -1.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            MediaScannerConnection.scanFile(yo.getCtx(), new String[] {target.getAbsolutePath()}, null, null);
            item.setEnabled(false);
            Toast.makeText(yo.getCtx(), yo.getString("already_saved"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
        // Returns true even when the copy fails, so the tap counts as handled.
        return true;
    }
}
