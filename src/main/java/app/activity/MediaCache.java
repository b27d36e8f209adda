/*
 * The media cache that screens and refreshable lists hold (mediaCacheRef, mediaCache), filled by
 * the MediaUriList injectors.
 */
package app.activity;

public class MediaCache {
    public MediaCache() {
    }
}
