/*
 * Screen base between BaseActivity2 and BaseActivity: holds the progress controller, the feature
 * flags and the activity-scoped helpers that BaseActivity uses, and hands a progress dialog
 * restored with the screen to the screen's progress helper.
 */
package app.activity;

import android.os.Bundle;

public abstract class BaseDialogActivity extends BaseActivity2 {
    /** Filled by MediaUriList.injectCoreFields. */
    public ActivityTime activityTime;
    public ContextHelper contextHelper;

    /** Takes back a progress dialog restored with this screen (BaseActivity.onCreate). */
    public final ProgressController progressController = new ProgressController(this);
    /** The numbered feature flags this screen asks for (isFeatureEnabled). */
    public FeatureFlags featureFlags = new FeatureFlags();

    public BaseDialogActivity() {
    }

    public BaseDialogActivity(int layoutResId) {
        super(layoutResId);
    }

    /** Lets go of the screen's hold on the shared helper; BaseActivity does it. */
    public void releaseHelper() {
    }

    /** Whether this screen's feature is on; BaseActivity reads its flag. */
    public boolean isFeatureEnabled() {
        return false;
    }

    /**
     * A progress dialog that the fragment manager restored with this screen, and that onCreate
     * found, becomes the one the progress helper holds, so that dismissProgress takes it down.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (progressController.dialog != null && progressHelper.progressDialog == null) {
            progressHelper.progressDialog = progressController.dialog;
        }
    }
}
