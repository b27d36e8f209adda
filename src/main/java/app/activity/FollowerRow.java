/*
 * What a reaction row reads of the app's settings: the AB properties (flag 5185 picks the media row
 * layout).
 */
package app.activity;

public final class FollowerRow {
    public final ScrollState abProps;

    public FollowerRow(ScrollState abProps) {
        this.abProps = abProps;
    }
}
