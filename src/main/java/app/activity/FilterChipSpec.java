/*
 * One chat-search filter chip: its icon's start and end paddings in dp, the chip's view id, its
 * label string and its icon drawable. The first float is not read by anything yet.
 */
package app.activity;

public final class FilterChipSpec {
    public final float iconStartPadding;
    public final float iconEndPadding;
    public final int viewId;
    public final int labelRes;
    public final int iconRes;

    public FilterChipSpec(float first, float iconStartPadding, float iconEndPadding, int viewId, int labelRes, int iconRes) {
        this.iconStartPadding = iconStartPadding;
        this.iconEndPadding = iconEndPadding;
        this.viewId = viewId;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
