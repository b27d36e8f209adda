/* One step of the rolling prompt: the image shown (fromIndex) gives way to the next (toIndex) under tab targetIndex. */
package app.activity;

public final class StickerSearchEvent {
    public final int fromIndex;
    public final int toIndex;
    public final int targetIndex;

    public StickerSearchEvent(int fromIndex, int toIndex, int targetIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.targetIndex = targetIndex;
    }
}
