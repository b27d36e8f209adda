/*
 * A dialog over the whole screen whose content keeps clear of an inset (insetOrigin, on screen):
 * the side the inset lies on follows the display's rotation (lastRotation, -1 before the first).
 */
package app.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class FullscreenDialog extends Dialog {
    public View contentView;
    public View headerView;
    public View titleView;
    public int[] insetOrigin = new int[2];
    public int lastRotation = -1;

    public FullscreenDialog(Context context) {
        super(context);
    }
}
