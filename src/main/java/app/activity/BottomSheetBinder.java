/*
 * Outlined helper: a sheet that opens expanded keeps its whole height as its peek height, so
 * collapsing it still shows all of it.
 */
package app.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetBinder {
    private BottomSheetBinder() {
    }

    public static void bind(View sheet, BottomSheetBehavior behavior) {
        behavior.setPeekHeight(sheet.getHeight());
    }
}
