/*
 * What is known of a media message's file: hidden or deleted.
 */
package app.activity;

public class MediaDetails {
    public boolean hidden;
    public boolean deleted;
}
