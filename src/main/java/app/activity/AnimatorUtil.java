/*
 * Outlined helper: shows a dialog fragment on a fragment manager under a tag (null for none).
 */
package app.activity;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class AnimatorUtil {
    private AnimatorUtil() {
    }

    public static void showDialogWithTag(DialogFragment fragment, FragmentManager manager, String tag) {
        fragment.show(manager, tag);
    }

    public static void addListener(Animator.AnimatorListener listener, ViewPropertyAnimator animator) {
        animator.setListener(listener);
    }

    // Calls picker part.
    public static android.view.Window getWindow(androidx.fragment.app.Fragment fragment) {
        return fragment.requireActivity().getWindow();
    }

    // Business lists (issue 14).
    public static androidx.recyclerview.widget.RecyclerView findRecyclerView(android.view.View view, int id) {
        return view.requireViewById(id);
    }

    public static android.content.Context getContext(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        return holder.itemView.getContext();
    }
}
