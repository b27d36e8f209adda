/*
 * Where the chat list should be scrolled to (position, -1 for none) and the offset of that row.
 */
package app.activity;

public class ScrollCache {
    public int position = -1;
    public int offset;

    public void reset(int position) {
        this.position = position;
        this.offset = 0;
    }
}
