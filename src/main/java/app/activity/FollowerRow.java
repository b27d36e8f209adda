/*
 * What a list row reads of the app's settings: the AB properties (a reaction row: flag 5185 picks
 * its media layout). A channel directory row (NewsletterDirectoryViewHolder) keeps one and reads
 * nothing of it.
 */
package app.activity;

public class FollowerRow {
    public final ScrollState abProps;

    public FollowerRow() {
        this(new ScrollState());
    }

    public FollowerRow(ScrollState abProps) {
        this.abProps = abProps;
    }
}
