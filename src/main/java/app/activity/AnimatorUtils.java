/*
 * Outlined helpers: a ViewModelProvider for an owner and a factory, a layout inflated without a
 * parent, a text as a SpannableStringBuilder, and whether a view tag is the skip mark (true).
 */
package app.activity;

import android.animation.AnimatorSet;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    public static ViewModelProvider viewModelProvider(ViewModelProvider.Factory factory, ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, factory);
    }

    public static View inflateLayout(LayoutInflater inflater, int layoutRes) {
        return inflater.inflate(layoutRes, null, false);
    }

    public static SpannableStringBuilder toBuilder(CharSequence text) {
        return new SpannableStringBuilder(text);
    }

    public static boolean hasSkipTag(Object tag) {
        return Boolean.TRUE.equals(tag);
    }

    public static int getWidth(View view) {
        return view.getWidth();
    }

    public static int getHeight(View view) {
        return view.getHeight();
    }

    public static AnimatorSet createSet() {
        return new AnimatorSet();
    }

    /** Wrap-content frame layout params. */
    public static FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    public static com.syrinex.jid.UserJid toUserJid(Object jid) {
        return (com.syrinex.jid.UserJid) jid;
    }

    /** The view's parent when it is a ViewGroup, else null. */
    public static android.view.ViewGroup getParent(View view) {
        return view.getParent() instanceof android.view.ViewGroup ? (android.view.ViewGroup) view.getParent() : null;
    }

    // Contact changes (ActionDispatcher 17).
    public static void cancel(android.animation.Animator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    // Settings and profile.
    public static ViewModelProvider viewModelProviderOf(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory());
    }

    // View helpers: a dimension's pixel size; a new anti-aliased Paint.
    public static int getDimenPixelSize(android.content.res.Resources resources, int dimenRes) {
        return resources.getDimensionPixelSize(dimenRes);
    }

    public static android.graphics.Paint newPaint() {
        return new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    }

    // Business lists.
    public static com.syrinex.WaTextView findWaTextView(View view, int id) {
        return view.requireViewById(id);
    }

    public static java.util.LinkedList<Object> newLinkedList() {
        return new java.util.LinkedList<>();
    }

    // Media.
    public static SpannableStringBuilder toSpannable(CharSequence text) {
        return new SpannableStringBuilder(text == null ? "" : text);
    }

    /** Whether an item is the message with this key. */
    public static boolean isSameItem(MediaItem item, MessageInfo key) {
        return key.equals(item.info);
    }

    public static FragmentActivity toActivity(androidx.fragment.app.Fragment fragment) {
        return (FragmentActivity) fragment.requireActivity();
    }

    public static AnimatorSet newAnimatorSet() {
        return new AnimatorSet();
    }

    // Channels.
    /** The context a weak reference still holds, or null once it is gone. */
    public static android.content.Context contextFrom(java.lang.ref.WeakReference ref) {
        return (android.content.Context) ref.get();
    }

    // Updates tab banners: a view stub under a root view.
    public static View findStub(View root, int id) {
        return root.findViewById(id);
    }

    // Maps: the offset a panel that was hidden slides in from (above, by its measured height).
    public static float measureSlide(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return -view.getMeasuredHeight();
    }
}
