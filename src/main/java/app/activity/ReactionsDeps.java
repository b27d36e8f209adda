/*
 * What the people lists need to show a message's media thumbnail.
 */
package app.activity;

public final class ReactionsDeps {
    public final MediaThumbLoader mediaLoader;

    public ReactionsDeps(MediaThumbLoader mediaLoader) {
        this.mediaLoader = mediaLoader;
    }
}
