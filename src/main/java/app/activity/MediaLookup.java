/*
 * Finds the stored record of a media file (null when none is stored).
 */
package app.activity;

public interface MediaLookup {
    MediaRecord find(MediaFileInfo mediaFile);
}
