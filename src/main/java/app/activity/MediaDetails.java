/*
 * What is known of a media message's file: hidden or deleted, and its size in pixels.
 */
package app.activity;

public class MediaDetails {
    public boolean hidden;
    public boolean deleted;
    public int width;
    public int height;
}
