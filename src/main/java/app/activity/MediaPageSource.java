/*
 * The items of a media viewer: how many, which is at a position and where an item's key stands.
 */
package app.activity;

public interface MediaPageSource {
    int getCount();

    MediaItem itemAt(int position);

    /** The position of the item with this key; -2 when it is not among them. */
    int positionOf(MessageInfo key);
}
