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

    // Business lists.
    public static androidx.recyclerview.widget.RecyclerView findRecyclerView(android.view.View view, int id) {
        return view.requireViewById(id);
    }

    // Media.
    /** A video's source mode from whether it is the user's own file (1): 0 own, 1 received. */
    public static int toMode(int own) {
        return own == 1 ? 0 : 1;
    }

    // Reactions: a row holder's context.
    public static android.content.Context getContext(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        return holder.itemView.getContext();
    }

    // Channels.
    public static com.syrinex.WaTextView findWaTextView(android.view.View view, int id) {
        return view.findViewById(id);
    }

    // Updates tab banners: inflates a view stub with a layout; gives the inflated view.
    public static android.view.View inflate(android.view.View stub, int layoutRes) {
        android.view.ViewStub viewStub = (android.view.ViewStub) stub;
        viewStub.setLayoutResource(layoutRes);
        return viewStub.inflate();
    }

}
