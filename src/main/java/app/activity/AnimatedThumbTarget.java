/*
 * The image row's thumbnail target: the thumbnail fades the row's overlay and button out and
 * reveals its content (250 ms).
 */
package app.activity;

public class AnimatedThumbTarget extends RowThumbTarget {
    public AnimatedThumbTarget(ImageConversationRow host, int mode) {
        super(host, mode);
    }
}
