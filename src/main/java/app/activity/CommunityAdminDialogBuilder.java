/*
 * Prepares and shows a community admin confirmation dialog. The constructor stores the dialog id
 * in a bundle. showDialog adds the two button labels, attaches the builder's admin helper to the
 * fragment and displays it.
 */
package app.activity;

import android.os.Bundle;

import com.syrinex.R;
import com.syrinex.community.CommunityAdminDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public class CommunityAdminDialogBuilder {
    public CommunityAdminHelper adminHandler;
    public final Bundle args = ArrayUtils.newBundle();

    public CommunityAdminDialogBuilder(int type) {
        // handleAdminAction later reads this id from the fragment to choose the action.
        args.putInt("dialog_id", type);
    }

    public static void showDialog(Bundle args, BaseActivity2 activity, CommunityAdminDialogBuilder builder, int positiveButtonRes) {
        // The labels join the builder's own args, which carry dialog_id.
        builder.args.putString("positive_button", activity.getString(positiveButtonRes));
        builder.args.putString("negative_button", activity.getString(R.string.str263e));
        CommunityAdminDialogFragment fragment = new CommunityAdminDialogFragment();
        fragment.setArguments(builder.args);
        CommunityAdminHelper adminHandler = builder.adminHandler;
        // adminHandler must be set on the builder before showDialog is called. The fragment
        // depends on it when the dialog is confirmed.
        Intrinsics.checkNotNull(adminHandler);
        fragment.adminHandler = adminHandler;
        activity.showDialogFragmentTagged(fragment, null);
    }
}
