/*
 * Base screen that layers shared behaviour over BaseDialogActivity: font-scale syncing, app-lock
 * checks, migration redirects, back/menu key handling and fan-out of activity results to
 * registered listeners. onCreate syncs the font scale, restores a retained progress dialog and
 * attaches the app lock. onStart runs the migration checks, and onResume may launch the
 * authentication screen. The back-key long-press flag is shared between onKeyLongPress, onKeyDown
 * and onKeyUp. The $base methods call the superclass directly, skipping this class's overrides.
 */
package app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Toast;
import com.syrinex.R;
import com.syrinex.dialogs.ProgressDialogFragment;
import com.syrinex.yo.yo;
import com.syrinex.youbasha.others;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class BaseActivity extends BaseDialogActivity implements ScreenCodeProvider {
    public boolean enabled = true;
    public ActivityResolver activityUtils;

    /**
     * True from a back-key long press until that key's next key-up; while true, handleMenuKeyDown
     * swallows the menu key.
     */
    public boolean isBackLongPressed;
    public ImeUtils imeUtils;
    public AppLockManager appLockManager;
    /**
     * Copy-on-write set: onActivityResult iterates a snapshot, so a listener may add or remove
     * listeners during its callback without a ConcurrentModificationException. Adding a listener
     * twice keeps one entry.
     */
    public final Set activityResultListeners = new CopyOnWriteArraySet();
    /**
     * Set to true after every setContentView and addContentView overload runs.
     */
    public boolean isContentViewSet = false;
    public Clock time;
    public SharedHelper sharedHelper;
    public RegistrationStateManager registrationStateManager;
    public StorageUtils storageUtils;

    public MigrationManager migrationManager;
    public ScreenLockStateProvider screenLockStateProvider;

    public UrlBuilder urlBuilder;
    public ReactionsCache meManager;
    public ActivityHelper activityHelper;

    public BaseActivity() {
    }

    public BaseActivity(int layoutId) {
        super(layoutId);
    }

    private void applyFontScaleFromApp() {
        // Copies the application context's font scale into this activity's configuration, then
        // pushes it into the resources. onCreate calls this before super.onCreate, so anything
        // inflated afterwards sees the new scale.
        ErrorFactory.getConfiguration(this).fontScale = ErrorFactory.getConfiguration(getApplicationContext()).fontScale;
        getResources().updateConfiguration(ErrorFactory.getConfiguration(this), ViewUtils.getDisplayMetrics(this));
    }

    public static void openEuTosUpdateScreen(BaseActivity baseActivity) {
        openEuTosUpdateUrl(baseActivity);
    }

    public static void openEuTosUpdateUrl(BaseActivity baseActivity) {
        // The viewed flag is saved before the URL is opened, so it is set even if no activity can
        // handle the link. The cast throws ClassCastException unless the activity is a
        // BaseActivity2.
        AppUtils.putBoolean(AppUtils.getEditor(((BaseActivity2) baseActivity).waSharedPreferences), "smb_client_viewed_eu_tos_update", true);
        Intent intent = JidUtils.createViewIntent(baseActivity.urlBuilder.build(PairDurationUtils.readString(AppUtils.toContext(baseActivity), "smb_eu_tos_update_url")));
        baseActivity.activityUtils.startActivitySafely(baseActivity, intent);
    }

    public static void restartIfConfirmed(BaseActivity baseActivity, Integer num) {
        restartActivityIfConfirmed(baseActivity, num);
    }

    public static void restartActivityIfConfirmed(BaseActivity baseActivity, Integer num) {
        // The restart intent is built on every call, but only a value of 1 finishes and
        // relaunches; other values do nothing, and a null throws NullPointerException from
        // intValue.
        Intent intent = BottomSheetUtils.createRestartIntent(baseActivity, 1);
        if (num.intValue() == 1) {
            baseActivity.finish();
            baseActivity.startActivity(intent);
        }
    }

    // Compares the application's font scale with this activity's one.
    private boolean isFontScaleChanged() {
        float appFontScale = ErrorFactory.getConfiguration(getApplicationContext()).fontScale;
        float fontScale = ErrorFactory.getConfiguration(this).fontScale;
        // The three-way comparison (1 if the app scale is larger, 0 if equal, -1 if smaller) is
        // turned into the result by ViewUtils.toBoolean. onCreate applies the app scale only when
        // this returns true.
        return ViewUtils.toBoolean((appFontScale > fontScale ? 1 : (appFontScale == fontScale ? 0 : -1)));
    }

    public static boolean handleBackKeyUp(KeyEvent keyEvent, BaseActivity baseActivity, int keyCode) {
        // Key code 4 is KEYCODE_BACK; releasing it ends the long press started in onKeyLongPress.
        if (keyCode == 4) {
            baseActivity.isBackLongPressed = false;
        }
        // Goes through superOnKeyUp because a static method cannot call super.
        return baseActivity.superOnKeyUp(keyCode, keyEvent);
    }

    @Override
    public void releaseHelper() {
        this.sharedHelper.handle.release();
    }

    @Override
    public boolean isFeatureEnabled() {
        return super.featureFlags.isEnabled(3858);
    }

    private boolean superOnKeyUp(int keyCode, KeyEvent keyEvent) {
        return super.onKeyUp(keyCode, keyEvent);
    }

    public Dialog onCreateDialog$base(int id) {
        return super.onCreateDialog(id);
    }

    public void onInitHook() {
    }

    public void onAttachHook() {
    }

    public void onBackPressed$base() {
        super.onBackPressed();
    }

    /**
     * Skips this class's onResume, so no app-lock check runs.
     */
    public void onResume$base() {
        super.onResume();
    }

    public void onStart$base() {
        super.onStart();
    }

    @Deprecated
    public void onLegacyHook() {
    }

    public void onLaunchHook() {
    }

    public void redirectToMigrationExport() {
        int state = this.registrationStateManager.getState();
        // Runs only when ReactionsCache.getMe returns null, the registration state is 11 and the
        // activity is not already finishing. After checkMigrationState has finished the activity
        // in onStart, isFinishing is true and this redirect is skipped.
        if (ReactionsCache.getMe(this) == null && state == 11 && !isFinishing()) {
            Intent intent = ResourcesUtils.newIntent();
            intent.setClassName(getPackageName(), "com.syrinex.migration.export.ui.ExportMigrationDataExportedActivity");
            // 33554432 is FLAG_ACTIVITY_FORWARD_RESULT, so any result request on this activity
            // passes to the export screen.
            intent.setFlags(33554432);
            startActivity(intent);
            finish();
        }
    }

    public void checkMigrationState() {
        // States 1, 3 and 4 restart through the same intent used by restartActivityIfConfirmed.
        // State 0 instead observes the manager's live state with this activity as lifecycle owner;
        // that path needs the MigrationManagerImpl cast to succeed.
        if (this.migrationManager.getMigrationState() == 1 || this.migrationManager.getMigrationState() == 4 || this.migrationManager.getMigrationState() == 3) {
            Intent intent = BottomSheetUtils.createRestartIntent(this, 1);
            finish();
            startActivity(intent);
        } else if (this.migrationManager.getMigrationState() == 0) {
            ((MigrationManagerImpl) this.migrationManager).stateData.observe(this, ThemeApplier.create(this, 5));
        }
    }

    public void onFinishHook() {
    }

    /**
     * Parameters come in (event, keyCode) order, the reverse of the handlers they forward to.
     */
    public void dispatchKeyDown(KeyEvent event, int keyCode) {
        handleMenuKeyDown(keyCode, event);
    }

    public void dispatchKeyUp(KeyEvent event, int keyCode) {
        handleBackKeyUp(event, this, keyCode);
    }

    public void addActivityResultListener(ActivityResultListener listener) {
        synchronized (this.activityResultListeners) {
            this.activityResultListeners.add(listener);
        }
    }

    public void removeActivityResultListener(ActivityResultListener listener) {
        synchronized (this.activityResultListeners) {
            this.activityResultListeners.remove(listener);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isRedirectDisabled() {
        return false;
    }

    public boolean isAppLockActive() {
        return this.appLockManager.isLockEnabled();
    }

    // The menu key is swallowed while the back key is long-pressed.
    public boolean handleMenuKeyDown(int keyCode, KeyEvent keyEvent) {
        // 82 is KEYCODE_MENU. Every other key, and the menu key without a back long press, goes to
        // the superclass.
        if (keyCode != 82 || !this.isBackLongPressed) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        return true;
    }

    public boolean buildOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    public boolean prepareMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public ScreenCode getScreenCode() {
        return ScreenCodes.DEFAULT;
    }

    public void showSelectionToast(List list) {
        int messageRes;
        ReactionsListener messages;
        // One StatusJid entry shows no toast. One other entry shows str1d7b. Two or more entries
        // pick str1d7d if StatusJid.INSTANCE is among them, else str1d7c; an empty list also lands
        // here and shows str1d7c.
        if (list.size() == 1) {
            if (PairDelayUtils.first(list) instanceof StatusJid) {
                return;
            }
            messages = this.globalUI;
            messageRes = R.string.str1d7b;
        } else {
            messages = this.globalUI;
            messageRes = list.contains(StatusJid.INSTANCE) ? R.string.str1d7d : R.string.str1d7c;
        }
        messages.showToast(messageRes, Toast.LENGTH_LONG);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.addContentView(view, layoutParams);
        this.isContentViewSet = true;
    }

    public ActivityResolver getActivityUtils() {
        return this.activityUtils;
    }

    public ImeUtils getImeUtils() {
        return this.imeUtils;
    }

    public ReactionsCache getMeManager() {
        return this.meManager;
    }

    public RegistrationStateManager getRegistrationStateManager() {
        return this.registrationStateManager;
    }

    public ScreenLockStateProvider getScreenLockStateProvider() {
        return this.screenLockStateProvider;
    }

    public StorageUtils getStorageUtils() {
        return this.storageUtils;
    }

    public Clock getTime() {
        return this.time;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        synchronized (this.activityResultListeners) {
            // Null entries are skipped; each listener gets the intent first, then the request and
            // result codes.
            Iterator it = this.activityResultListeners.iterator();
            while (it.hasNext()) {
                ActivityResultListener listener = (ActivityResultListener) it.next();
                if (listener != null) {
                    listener.onActivityResult(intent, requestCode, resultCode);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (isFontScaleChanged()) {
            applyFontScaleFromApp();
        }
        super.onCreate(bundle);
        // The controller is read after super.onCreate, so any dialog fragment restored with the
        // fragment state can be found by its tag.
        ProgressController controller = this.progressController;
        // Reattach a progress dialog that survived a recreation.
        if (ProgressController.restoreDialog) {
            controller.dialog = (ProgressDialogFragment) controller.activity.getSupportFragmentManager().findFragmentByTag(ProgressController.DIALOG_TAG);
        }
        this.appLockManager.attach(this);
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass result is ignored and true is always returned, so the menu is always
        // shown. The toolbar is then handed to others.paintHome and yo.H1 in that order.
        super.onCreateOptionsMenu(menu);
        ViewGroup toolbar = (ViewGroup) findViewById(R.id.toolbar);
        others.paintHome(toolbar, this);
        yo.H1(toolbar, this);
        return true;
    }

    @Override
    public void onDestroy() {
        // Listeners are dropped before super.onDestroy, so nothing registered earlier gets results
        // after destruction.
        this.activityResultListeners.clear();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return handleMenuKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent keyEvent) {
        if (keyCode == 4) {
            this.isBackLongPressed = true;
        }
        return super.onKeyLongPress(keyCode, keyEvent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return handleBackKeyUp(event, this, keyCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When no authentication is needed, the required flag is cleared and nothing is launched.
        // Otherwise the authentication screen starts with request code 202. Flag 131072
        // (FLAG_ACTIVITY_REORDER_TO_FRONT) reuses an existing instance, and
        // overridePendingTransition(0, 0) suppresses the animation.
        if (isAppLockActive()) {
            if (!this.appLockManager.needsAuthentication()) {
                this.appLockManager.setAuthRequired(false);
                return;
            }
            Intent intent = ResourcesUtils.newIntent().setClassName(getPackageName(), "com.syrinex.authentication.AppAuthenticationActivity");
            intent.setFlags(131072);
            startActivityForResultNow(intent, 202);
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Order matters: if checkMigrationState calls finish, the isFinishing check in
        // redirectToMigrationExport stops a second redirect.
        checkMigrationState();
        redirectToMigrationExport();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        this.isContentViewSet = true;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.isContentViewSet = true;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.isContentViewSet = true;
    }
}
