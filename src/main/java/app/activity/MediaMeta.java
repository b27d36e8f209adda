/*
 * Extra facts of a media message: flagged to be kept.
 */
package app.activity;

public class MediaMeta {
    public boolean flagged;
}
