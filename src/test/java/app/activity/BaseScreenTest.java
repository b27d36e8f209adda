/*
 * Robolectric tests of the shared screen behaviour, run on the home screen launched through
 * DeviceProcess. They cover the progress and message dialogs, starts deferred until resume, the
 * toolbar wrapper and the app lock. They also cover migration and registration states read from
 * the default preferences file, and field injection on the newsletter creation screen. Each test
 * that depends on a stored value writes it before the launch, so the screen sees it while it is
 * being created.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.syrinex.DeviceProcess;
import com.syrinex.HomeActivity;
import com.syrinex.R;
import com.syrinex.newsletter.ui.NewsletterCreationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProgressDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseScreenTest {

    /**
     * Starts the process first so there is an Application whose default preferences file
     * ("<package>_preferences") can be written, and commits synchronously so the value is on disk
     * before the next launch.
     */
    private static void setMainPref(String key, int value) {
        Application app = DeviceProcess.start();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    /**
     * Idling the main looper lets the dialog fragment's pending transaction commit; the dialog is
     * then taken from the last fragment added, which must be a MessageDialogFragment or the cast
     * fails.
     */
    private static AlertDialog shownMessage(BaseActivity2 screen) {
        ShadowLooper.idleMainLooper();
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        return (AlertDialog) ((MessageDialogFragment) fragments.get(fragments.size() - 1)).getDialog();
    }

    @Test
    public void progressDialogShowsUpdatesAndCloses() throws Exception {
        // The expected message is the text "str1b6e", which is also the name of the resource id
        // passed in.
        HomeActivity home = (HomeActivity) DeviceProcess.launch().get();
        home.showProgressWithTitle(0, R.string.str1b6e);
        ShadowLooper.idleMainLooper();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("str1b6e", ((ShadowProgressDialog) shadowOf(dialog)).getMessage().toString());

        home.updateProgressMessage("Saving");
        assertEquals("Saving", ((ShadowProgressDialog) shadowOf(dialog)).getMessage().toString());

        // Dismissing must both close the dialog and remove its fragment, which is looked up by
        // CallBack.PROGRESS_TAG.
        home.dismissProgress();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(home.getSupportFragmentManager().findFragmentByTag(CallBack.PROGRESS_TAG));
    }

    @Test
    public void messageDialogButtonsRunTheirCallbacks() throws Exception {
        HomeActivity home = (HomeActivity) DeviceProcess.launch().get();
        List<String> ran = new ArrayList<>();

        // The positive button of the first dialog should run only the first callback and the
        // negative button of the second only the second, so the list ends as yes then no.
        home.showDialogWithActions(() -> ran.add("yes"), () -> ran.add("no"), R.string.str1a74, R.string.str1b6e, R.string.str263e, R.string.str1d7b);
        AlertDialog dialog = shownMessage(home);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        home.showDualActionDialog(() -> ran.add("yes"), () -> ran.add("no"), R.string.str1a74, R.string.str1b6e, R.string.str263e, R.string.str1d7b);
        shownMessage(home).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("yes", "no"), ran);
        // The first dialog must be closed by its own button click, not left behind the second one.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void launchWhilePausedWaitsForResume() throws Exception {
        ActivityController<? extends Activity> controller = DeviceProcess.launch();
        HomeActivity home = (HomeActivity) controller.get();
        ShadowActivity shadow = shadowOf(home);
        Intent next = new Intent(home, NewsletterCreationActivity.class);

        // A start requested while paused must not go out at once; resuming releases that very
        // Intent instance, hence assertSame rather than equals.
        controller.pause();
        home.startActivityDeferred(next);
        assertNull(shadow.getNextStartedActivity());

        controller.resume();
        assertSame(next, shadow.getNextStartedActivity());
    }

    @Test
    public void screensGetTheAppToolbarWrapper() throws Exception {
        HomeActivity home = (HomeActivity) DeviceProcess.launch().get();
        assertNotNull(home.wrapper);
        assertSame(home.wrapper, home.getContentView());
        // The toolbar must be inside the wrapper, and the wrapper must be the content view itself.
        assertSame(home.toolbar, home.wrapper.findViewById(R.id.toolbar));
        assertNotNull(home.getSupportActionBar());
    }

    @Test
    public void appLockOpensAuthenticationOnlyWhenSet() throws Exception {
        // With no lock preference stored, launching starts nothing for a result.
        ShadowActivity unlocked = shadowOf(DeviceProcess.launch().get());
        assertNull(unlocked.getNextStartedActivityForResult());

        Application app = DeviceProcess.start();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean(AppLockManager.PREF_LOCK_ENABLED, true).commit();
        ShadowActivity locked = shadowOf(DeviceProcess.launch().get());
        ShadowActivity.IntentForResult started = locked.getNextStartedActivityForResult();
        assertEquals("com.syrinex.authentication.AppAuthenticationActivity", started.intent.getComponent().getClassName());
        // The authentication screen is expected to be started for result with request code 202.
        assertEquals(202, started.requestCode);
    }

    @Test
    public void migrationInProgressRestartsTheApp() throws Exception {
        // Migration state 1 makes home finish and start Main instead.
        setMainPref(MigrationManagerImpl.PREF_STATE, 1);
        HomeActivity home = (HomeActivity) DeviceProcess.launch().get();
        assertTrue(home.isFinishing());
        assertEquals(com.syrinex.Main.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unregisteredMigrationStateOpensTheExportScreen() throws Exception {
        // Registration state 11 makes home finish and open the export-completed migration screen.
        setMainPref(RegistrationStateManager.PREF_STATE, 11);
        HomeActivity home = (HomeActivity) DeviceProcess.launch().get();
        assertTrue(home.isFinishing());
        assertEquals("com.syrinex.migration.export.ui.ExportMigrationDataExportedActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherStatesStayOnHome() throws Exception {
        // Values 2 and 3 in these two preferences take neither redirect: home stays open and
        // starts nothing.
        setMainPref(MigrationManagerImpl.PREF_STATE, 2);
        setMainPref(RegistrationStateManager.PREF_STATE, 3);
        HomeActivity home = (HomeActivity) DeviceProcess.launch().get();
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void newsletterCreationScreenInjectsItself() {
        DeviceProcess.start();
        // setup() runs the full lifecycle, so these fields must already be injected once the
        // screen is created.
        NewsletterCreationActivity screen = Robolectric.buildActivity(NewsletterCreationActivity.class).setup().get();
        assertNotNull(screen.transientState);
        assertNotNull(screen.creationHelper);
        assertNotNull(screen.globalUI);
        assertNotNull(screen.meManager);
    }
}
