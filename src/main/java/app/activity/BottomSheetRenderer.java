/*
 * Renders the content of a bloks bottom sheet; one per app
 * (SingletonHolder.bottomSheetRendererProvider), held lazily by BkBottomSheetContentFragment. The
 * sheet that renders with it is not written yet, so it has no members.
 */
package app.activity;

public class BottomSheetRenderer {
    public BottomSheetRenderer() {
    }
}
