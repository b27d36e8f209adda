/*
 * Looks up views that must be there; the screen's height in pixels from its display metrics;
 * layout params that fill the parent.
 */
package app.activity;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view of that id under view; throws if there is none. */
    public static View require(View view, int id) {
        return view.requireViewById(id);
    }

    public static int heightOf(DisplayMetrics metrics) {
        return metrics.heightPixels;
    }

    public static ViewGroup.LayoutParams createParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // Groups (GroupEventDispatcher): puts the list's element at index into the same slot of the format arguments.
    public static void fill(java.util.List list, Object[] slots, int index) {
        slots[index] = list.get(index);
    }

    // Extension flows.
    public static String getString(androidx.fragment.app.Fragment fragment, int stringRes) {
        return fragment.getString(stringRes);
    }

    // Stickers: the side margin of a sheet's snackbar.
    public static int getHorizontalPadding(android.content.res.Resources resources) {
        return resources.getDimensionPixelSize(com.syrinex.R.dimen.dimen0bc0);
    }

    // Pager: a page's recycler view.
    public static androidx.recyclerview.widget.RecyclerView findRecycler(View view, int id) {
        return view.findViewById(id);
    }

    // Media.
    public static android.graphics.drawable.Drawable toDrawable(android.content.Context context, android.graphics.Bitmap bitmap) {
        return new android.graphics.drawable.BitmapDrawable(context.getResources(), bitmap);
    }

    // Account linking: a view of an activity by id.
    public static <T extends View> T findView(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    // Payments.
    public static android.widget.TextView findTextView(View view, int id) {
        return view.requireViewById(id);
    }
}
