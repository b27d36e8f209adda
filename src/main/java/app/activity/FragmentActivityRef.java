/*
 * A reference to a sheet's host activity, as the sheet hands it out (getHostActivity).
 */
package app.activity;

import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityRef {
    public final FragmentActivity activity;

    public FragmentActivityRef(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isFinishing() {
        return activity.isFinishing();
    }
}
