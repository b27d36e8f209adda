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

    // Contact changes (ActionDispatcher): kotlinx.coroutines launch on a dispatcher.
    public static kotlinx.coroutines.Job launch(kotlin.coroutines.CoroutineContext dispatcher, kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    // Groups: the list a LiveData holds now (null before its first value).
    public static java.util.List toList(androidx.lifecycle.LiveData liveData) {
        return (java.util.List) liveData.getValue();
    }

    // Stickers: the fun-sticker sheet's views.
    public static void hide(android.view.View view) {
        if (view != null) {
            view.setVisibility(android.view.View.GONE);
        }
    }

    public static void hide(AddToCallButton button) {
        if (button != null) {
            button.setVisibility(android.view.View.GONE);
        }
    }

    public static android.view.ViewGroup.MarginLayoutParams getLayoutParams(android.view.View view) {
        return (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    // Pager: a collection as a list.
    public static java.util.List asList(java.util.Collection collection) {
        return new java.util.ArrayList(collection);
    }

    // Channels.
    public static java.util.ArrayList copyToArrayList(java.util.Collection values) {
        return new java.util.ArrayList(values);
    }
}
