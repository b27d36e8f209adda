/*
 * Base activity that adds lifecycle bookkeeping, an optional theme-driven toolbar wrapper,
 * deferred activity launches, a progress dialog and many message-dialog helpers on top of
 * WaActivity. onCreate snapshots the theme version, builds the view model and applies theme styles
 * before super.onCreate; it builds the toolbar wrapper afterwards, so that setContentView can
 * route content into it. onPause and onResume keep the resumed flag and pausedAt up to date.
 * dispatchTouchEvent, onBackPressed and the start-or-defer methods read them, and onResume replays
 * a deferred launch. Progress dialogs go through the shared progressHelper, and nearly every
 * dialog method first checks isDestroyedCompat so that nothing is shown on a destroyed activity.
 */
package app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrinex.LegacyMessageDialogFragment;
import com.syrinex.R;
import com.syrinex.android.di.BaseEntryPoint;
import com.syrinex.dialogs.ProgressDialogFragment;
import com.syrinex.youbasha.others;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseActivity2 extends WaActivity implements ProgressHost, DialogHost {
   /**
    * Matches the 500 ms window that dispatchTouchEvent compares against after a pause.
    */
   public static final long TOUCH_DELAY_MS = 500L;
   /**
    * Fixed temp file name, so each captureScreenshot call writes over the previous capture.
    */
   public static final String SCREENSHOT_FILE = "screenshot.jpg";
   /**
    * The view actually handed to the window: the toolbar wrapper when one exists, otherwise the
    * caller's view. It also anchors the delayed tasks posted by scheduleContentRefresh and
    * showProgress.
    */
   public View contentView;
   /**
    * Non-null only after setupToolbar has run; setContentView checks it to decide whether content
    * goes inside the wrapper.
    */
   public ViewGroup wrapper;
   /**
    * Recorded by the setSupportActionBar override and used by the action-mode show and hide
    * methods.
    */
   public Toolbar toolbar;
   public CrashLogs crashLogs;
   public StorageManager storage;
   public GlobalUi globalUI;
   public ServerProps serverProps;
   public LocaleHelper2 localeHelper;
   public SystemServices systemServices;
   public VoiceNoteConfig waSharedPreferences;
   public AppComponent appComponent;
   public ServiceComponent serviceComponent;
   public EmojiLoader emojiLoader;
   public ScrollState abProps;
   /**
    * Snapshot of AppThemeVersion.VERSION taken in onCreate; onRestart recreates the activity when
    * the global value has moved on.
    */
   public int themeVersion;
   /**
    * elapsedRealtime at the last onPause, read by dispatchTouchEvent.
    */
   public long pausedAt;
   /**
    * One deferred launch at a time; a later deferral while paused replaces this intent, and
    * launchPendingIntent clears it after starting it.
    */
   public Intent pendingIntent;
   public View progressBar;
   public ViewGroup rootLayout;
   public ActivityViewModel vm;
   /**
    * When non-null, launchPendingIntent uses startActivityForResult with this code instead of
    * startActivity.
    */
   public Integer pendingRequestCode;
   public boolean finishAfterPending;
   /**
    * Starts true, so launches and touches pass before the first pause.
    */
   public boolean resumed = true;
   /**
    * Holds the currently shown progress dialog fragment. CallBack.isShowing, which the progress
    * methods toggle, is static and therefore shared by every activity.
    */
   public final CallBack progressHelper = new CallBack(this);
   /**
    * Holds weak references added by registerFragment, so registration does not keep fragments
    * alive.
    */
   public final List fragments = CamManager.newArrayList();

   public BaseActivity2() {
   }

   public BaseActivity2(int layoutRes) {
      super(layoutRes);
   }

   /**
    * Unwraps the context through ActivityUtils.getActivity and returns null when the result is
    * missing or is some other activity type.
    */
   public static BaseActivity2 fromContext(Context context) {
      Activity activity = ActivityUtils.getActivity(context);
      if (activity instanceof BaseActivity2) {
         return (BaseActivity2) activity;
      }
      return null;
   }

   /**
    * Returns true only when the theme attribute is not a boolean false and
    * ThemeSettings.customTheme is set. An attribute that does not resolve also passes the first
    * check, because its type is not 18 (TypedValue.TYPE_INT_BOOLEAN). entryPoint.initialize() runs
    * before the static flag is read.
    */
   private boolean shouldUseCustomToolbar() {
      BaseEntryPoint entryPoint = (BaseEntryPoint) EntryPointResolver.resolve(this, BaseEntryPoint.class);
      Resources.Theme theme = this.getTheme();
      TypedValue value = AnimationFactory.newTypedValue();
      theme.resolveAttribute(R.attr.attr09e0, value, true);
      if (value.type != 18 || value.data != 0) {
         entryPoint.initialize();
         if (ThemeSettings.customTheme) {
            return true;
         }
      }
      return false;
   }

   /**
    * Called from onResume to replay a launch stored while paused. A stored request code selects
    * startActivityForResult, and the finish flag closes this activity after the start. All three
    * fields are then reset, so the intent fires at most once.
    */
   private void launchPendingIntent() {
      Intent intent = this.pendingIntent;
      if (intent != null) {
         Number requestCode = this.pendingRequestCode;
         if (requestCode != null) {
            this.startActivityForResult(intent, requestCode.intValue());
         } else {
            this.startActivity(intent);
         }

         if (this.finishAfterPending) {
            this.finish();
         }

         this.pendingIntent = null;
         this.pendingRequestCode = null;
         this.finishAfterPending = false;
      }
   }

   /**
    * These six static helpers only call dismiss on the given dialog and differ only in name.
    */
   public static void dismissDialog(DialogInterface dialog) {
      dialog.dismiss();
   }

   public static void closeDialog(DialogInterface dialog) {
      dialog.dismiss();
   }

   public static void dismissInterface(DialogInterface dialog) {
      dialog.dismiss();
   }

   // Sleeps until at least minDuration ms have passed since startTime.
   public static void waitAtLeast(long startTime, long minDuration) {
      // Example: startTime 1000, minDuration 500, and now 1200 give elapsed 200, so the thread
      // sleeps 300 ms; if elapsed is already 500 or more the method returns at once. The sleep
      // blocks the calling thread.
      long elapsed = SystemClock.elapsedRealtime() - startTime;
      if (elapsed < minDuration) {
         SystemClock.sleep(minDuration - elapsed);
      }
   }

   public static void closeInterface(DialogInterface dialog) {
      dialog.dismiss();
   }

   public static void dismissPrompt(DialogInterface dialog) {
      dialog.dismiss();
   }

   public static void closePrompt(DialogInterface dialog) {
      dialog.dismiss();
   }

   /**
    * Uses fixed title and message resources through showProgressWithTitle.
    */
   public static void showDefaultProgress(BaseActivity2 activity) {
      activity.showProgressWithTitle(R.string.str1a74, R.string.str1b6e);
   }

   /**
    * Shows a message dialog with no format arguments for the message.
    */
   public static void showEmptyArgsMessage(BaseActivity2 activity, int titleRes, int messageRes) {
      activity.showFormattedMessage(new Object[0], titleRes, messageRes);
   }

   public static void onRecreateSignal(BaseActivity2 activity, Integer signal) {
      handleRecreateSignal(activity, signal);
   }

   /**
    * Only the value 1 recreates the activity; any other value is ignored. A null signal throws
    * when it is unboxed.
    */
   public static void handleRecreateSignal(BaseActivity2 activity, Integer signal) {
      if (signal.intValue() == 1) {
         BoxingUtils.logInfo(CamManager.newStringBuilder().append(activity.getClass().getCanonicalName()), " ActivityLifecycleCallbacks: Recreating");
         activity.recreate();
      }
   }

   /**
    * This and the following static helpers do nothing but call onResult on the callback; they
    * differ only in name.
    */
   public static void invokeResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void deliverResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void fireResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void dispatchResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void sendResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void postResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void notifyResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void reportResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void forwardResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void passResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void emitResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void relayResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void triggerResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void signalResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void handOffResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void propagateResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void publishResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void raiseResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void releaseResult(OnResultCallback callback) {
      callback.onResult();
   }

   public static void runResult(OnResultCallback callback) {
      callback.onResult();
   }

   /**
    * Requests ActivityViewModel by class from a provider built for this activity with a
    * ViewModelFactory; onCreate stores the result in vm before anything else reads it.
    */
   private ActivityViewModel createViewModel() {
      return (ActivityViewModel) AnimatorUtils.viewModelProvider(new ViewModelFactory(this, 0), this).get(ActivityViewModel.class);
   }

   /**
    * Inflates the toolbar without attaching it, takes its elevation from the theme's action bar
    * style and builds wrapper and rootLayout according to the overlay attribute. It then makes the
    * toolbar the support action bar, which also records it in this.toolbar.
    */
   private void setupToolbar(int layoutRes) {
      LayoutInflater inflater = this.getLayoutInflater();
      Toolbar toolbar = (Toolbar) inflater.inflate(layoutRes, null, false);
      toolbar.setFitsSystemWindows(true);
      TypedValue styleValue = AnimationFactory.newTypedValue();
      this.getTheme().resolveAttribute(R.attr.attr0011, styleValue, true);
      TypedArray attrs = this.getTheme().obtainStyledAttributes(styleValue.resourceId, androidx.appcompat.R.styleable.ActionBar);

      float elevation;
      try {
         // The style's elevation, with 0 meaning no elevation; the finally block recycles the
         // TypedArray even if the read throws.
         elevation = attrs.getDimension(androidx.appcompat.R.styleable.ActionBar_elevation, 0.0F);
      } finally {
         attrs.recycle();
      }

      toolbar.setElevation(elevation);
      TypedValue overlayValue = AnimationFactory.newTypedValue();
      this.getTheme().resolveAttribute(R.attr.attr09e1, overlayValue, true);
      // Unlike shouldUseCustomToolbar, this needs an explicit boolean true; a missing attribute
      // falls back to the column layout.
      boolean overlay = overlayValue.type == 18 && overlayValue.data != 0;

      if (overlay) {
         // Overlay case: rootLayout fills the wrapper (-1 by -1, match parent), and the toolbar is
         // added to the wrapper as a sibling of that full-size content layer instead of sitting in
         // a column with it.
         this.wrapper = AnimationFactory.createContentLayout(this);
         FrameLayout layout = (FrameLayout) (this.rootLayout = AnimationFactory.createContentLayout(this));
         this.wrapper.addView(layout, -1, -1);
      } else {
         LinearLayout layout = new LinearLayout(this);
         this.wrapper = layout;
         this.rootLayout = layout;
         // Orientation 1 is vertical. Because the toolbar is added here before setContentView
         // runs, content later added to this same layout appears below the toolbar.
         layout.setOrientation(1);
      }

      this.wrapper.addView(toolbar, -1, ViewMeasureUtils.getActionBarLayoutParams(this));
      this.setSupportActionBar(toolbar);
   }

   /**
    * The parameters are message first and title second; callers pass them in that order. Message
    * and title both get empty format arguments.
    */
   public static MessageDialogFragment createMessageDialog(int messageRes, int titleRes) {
      MessageDialogFragment dialog = LegacyMessageDialogFragment.create(new Object[0], messageRes);
      Object[] args = new Object[0];
      dialog.titleRes = titleRes;
      dialog.args = args;
      dialog.messageRes = messageRes;
      return dialog;
   }

   /**
    * Iterates a fresh snapshot from getActiveFragments, so removing through this iterator never
    * changes the weak-reference registry.
    */
   public static Iterator iterateFragments(BaseActivity2 activity) {
      return activity.getActiveFragments().iterator();
   }

   public ScrollState getAbProps() {
      return this.abProps;
   }

   public View getContentView() {
      return this.contentView;
   }

   public CrashLogs getCrashLogs() {
      return this.crashLogs;
   }

   public EmojiLoader getEmojiLoader() {
      return this.emojiLoader;
   }

   public GlobalUi getGlobalUI() {
      return this.globalUI;
   }

   public ServerProps getServerProps() {
      return this.serverProps;
   }

   public SystemServices getSystemServices() {
      return this.systemServices;
   }

   public VoiceNoteConfig getWaSharedPreferences() {
      return this.waSharedPreferences;
   }

   /**
    * Empty by default, like the hooks below; subclasses override the ones they need.
    */
   public void onPreStart() {
   }

   public void onPostStart() {
   }

   public void onPreResume() {
   }

   public void onAfterResume() {
   }

   public void onPreDestroy() {
   }

   public void onModeChanged(int mode) {
   }

   /**
    * Example: after a pause at 10000 ms, a down event at 10300 is 300 ms later, not over 500, so
    * it is dropped and false is returned; at 10600 it passes. Up and cancel events are never
    * dropped, so a gesture that is already running can end. The check stops applying once resumed
    * is true again.
    */
   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      // Down and move events arriving shortly after a pause are dropped.
      if (this.resumed || SystemClock.elapsedRealtime() - this.pausedAt > 500L
            || event.getActionMasked() != 0 && event.getActionMasked() != 2) {
         return super.dispatchTouchEvent(event);
      }
      return false;
   }

   @Override
   public void onBackPressed() {
      // On releases below API 29 this marks the fragment state as not saved before the back press
      // is handled.
      if (Build.VERSION.SDK_INT < 29) {
         this.onStateNotSaved();
      }

      // Back presses while not resumed are swallowed.
      if (this.resumed) {
         super.onBackPressed();
      }
   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      // Forwards the new configuration to the view model through updateConfiguration, which
      // subclasses may override.
      this.updateConfiguration(configuration);
   }

   @Override
   public void onCreate(Bundle bundle) {
      this.themeVersion = AppThemeVersion.VERSION;
      // This reads the localeHelper field of the ContextHost view of this object, not the
      // LocaleHelper2 field declared in this class.
      LocaleHelper hostLocaleHelper = ((ContextHost) this).localeHelper;
      StatusBarUtils.applyStatusBar(this.getWindow(), hostLocaleHelper);
      (this.vm = this.createViewModel()).uiMode = CamManager.getConfiguration(this).uiMode & 0x30;
      // uiMode & 0x30 keeps only the night-mode bits (Configuration.UI_MODE_NIGHT_MASK); the theme
      // LiveData is then observed with this activity as owner.
      LiveDataObservers.observe(this, this.vm.theme, 0);
      boolean customToolbar = this.shouldUseCustomToolbar();
      if (customToolbar) {
         // The custom toolbar style has to be applied before super.onCreate so that the base class
         // sees the final theme.
         this.getTheme().applyStyle(R.style.style0294, true);
      }

      super.onCreate(bundle);
      if (((ContextHost) this).localeHelper.isRtl()) {
         Resources.Theme theme = this.getTheme();
         TypedValue value = AnimationFactory.newTypedValue();
         theme.resolveAttribute(R.attr.attr0752, value, true);
         // An attribute of type 1 (TypedValue.TYPE_REFERENCE) supplies its own style id in data;
         // otherwise a fixed fallback style is applied for right-to-left layouts.
         theme.applyStyle(value.type == 1 ? value.data : R.style.style0306, true);
      }

      if (customToolbar) {
         // The toolbar is built only after super.onCreate, and before any subclass calls
         // setContentView, so that the wrapper is ready to receive content.
         this.setupDefaultToolbar();
      }
   }

   @Override
   public void onDestroy() {
      // Dismisses any held progress dialog and drops the stored deferred launch, so neither
      // outlives the activity.
      CallBack helper = this.progressHelper;
      DialogFragment dialog = helper.progressDialog;
      if (dialog != null) {
         dialog.dismissAllowingStateLoss();
      }
      helper.progressDialog = null;
      this.pendingIntent = null;
      this.finishAfterPending = false;
      super.onDestroy();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The home (up) button finishes this activity; every other item goes to the superclass.
      if (item.getItemId() != android.R.id.home) {
         return super.onOptionsItemSelected(item);
      }
      this.finish();
      return true;
   }

   @Override
   public void onPause() {
      // globalUI is notified before super.onPause. The resumed flag and timestamp are set
      // afterwards, and they drive touch filtering, back handling and launch deferral until the
      // next onResume.
      this.globalUI.onPause(this);
      super.onPause();
      this.resumed = false;
      this.pausedAt = SystemClock.elapsedRealtime();
   }

   @Override
   public void onRestart() {
      super.onRestart();
      // Example: a snapshot of 3 with a global version that has become 4 while the activity was
      // stopped triggers recreate.
      if (AppThemeVersion.VERSION != this.themeVersion) {
         this.recreate();
      }
   }

   @Override
   public void onResume() {
      // resumed becomes true before the deferred launch replays, and the launch runs last, after
      // the status and navigation bars and globalUI have been updated.
      super.onResume();
      others.setStatusNavBar(this);
      this.globalUI.onResume(this);
      this.resumed = true;
      this.launchPendingIntent();
   }

   @Override
   public void onStart() {
      super.onStart();
      // The view model gets the current configuration on every start, covering changes made while
      // the activity was stopped.
      this.vm.onConfigurationChanged(CamManager.getConfiguration(this));
   }

   @Override
   public void registerFragment(Fragment fragment) {
      // Registering the same fragment twice adds two references, and getActiveFragments then
      // returns it twice.
      this.fragments.add(ReferenceUtils.createWeakRef(fragment));
   }

   /**
    * Copies the root view's drawing cache into its own bitmap before disabling the cache, writes
    * it as JPEG at quality 75 to the storage temp file and returns a content URI for that file
    * from FileProviderUtils. Write errors are logged, not thrown.
    */
   public Uri captureScreenshot() {
      View rootView = CamManager.getContentRoot(this).getRootView();
      rootView.setDrawingCacheEnabled(true);
      Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
      rootView.setDrawingCacheEnabled(false);
      File file = this.storage.getTempFile("screenshot.jpg");
      try (OutputStream stream = new FileOutputStream(file)) {
         bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
         stream.flush();
      } catch (FileNotFoundException e) {
         BoxingUtils.logException("File not found: ", CamManager.newStringBuilder(), e);
      } catch (IOException e) {
         BoxingUtils.logException("IOException: ", CamManager.newStringBuilder(), e);
      }
      return FileProviderUtils.getUri(this, file);
   }

   /**
    * Looks the fragment up using the class name as its tag; returns null when the activity is
    * destroyed, the tag is absent or the fragment is not a DialogFragment.
    */
   public DialogFragment findDialogFragment(Class fragmentClass) {
      if (!this.isDestroyedCompat()) {
         Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
         if (fragment instanceof DialogFragment) {
            return (DialogFragment) fragment;
         }
      }
      return null;
   }

   /**
    * Builds a new list on each call, skipping references whose fragment has been collected and
    * fragments not currently added.
    */
   public List getActiveFragments() {
      ArrayList list = CamManager.newArrayList();
      for (Reference reference : (List<Reference>) this.fragments) {
         Fragment fragment = (Fragment) reference.get();
         if (fragment != null && fragment.isAdded()) {
            list.add(fragment);
         }
      }
      return list;
   }

   /**
    * Posts ActivityTask 14 on the content view after 300 ms; nothing is posted while finishing or
    * before setContentView has stored a content view.
    */
   public void scheduleContentRefresh() {
      if (!this.isFinishing()) {
         View view = this.contentView;
         if (view != null) {
            view.postDelayed(new ActivityTask(this, 14), 300L);
         }
      }
   }

   /**
    * Ellipsizes the title with a paint sized from a dimension resource and emoji support from
    * emojiLoader, then sets it on the support action bar; setEllipsizedTitle does the same with
    * another size and sets the activity title.
    */
   public void setActionBarTitle(String title) {
      Paint paint = new TextPaint();
      paint.setTextSize(this.getResources().getDimension(R.dimen.dimen0c3f));
      ViewMeasureUtils.getSupportActionBar(this).setTitle(TextEllipsizer.ellipsize(this, paint, this.emojiLoader, title));
   }

   public void setEllipsizedTitle(String title) {
      Paint paint = new TextPaint();
      paint.setTextSize(this.getResources().getDimension(R.dimen.dimen0c66));
      this.setTitle(TextEllipsizer.ellipsize(this, paint, this.emojiLoader, title));
   }

   @Override
   public void setContentView(int layoutRes) {
      // Inflates the layout and passes it through the View overload, so the wrapper routing also
      // applies to layout ids.
      this.setContentView(NullCheckErrors.inflateView(this.getLayoutInflater(), layoutRes));
   }

   @Override
   public void setContentView(View view) {
      if (Build.VERSION.SDK_INT >= 26) {
         WindowUtils.applyFlag(view, 8);
      }

      // With a custom toolbar the content goes inside the toolbar wrapper.
      if (this.wrapper != null) {
         // The caller's view fills rootLayout, and the wrapper goes to the window instead, so
         // getContentView returns the wrapper. A second call adds another child to rootLayout
         // without removing the first.
         this.rootLayout.addView(view, -1, -1);
         view = this.wrapper;
      }

      this.contentView = view;
      super.setContentView(view);
   }

   @Override
   public void setProgressVisible(boolean visible) {
      // The progress layout is inflated lazily, only when visible is true; asking to hide before
      // anything was inflated does nothing. The bar is attached as an action bar custom view,
      // wrap-content sized with gravity 21 (right, vertically centred).
      if (visible || this.progressBar != null) {
         if (this.progressBar == null) {
            View layout = AnimatorUtils.inflateLayout(this.getLayoutInflater(), R.layout.layout0037);
            if ((this.progressBar = layout.findViewById(R.id.progress_bar)) != null) {
               ActionBar actionBar = this.getSupportActionBar();
               if (actionBar != null) {
                  actionBar.setDisplayShowCustomEnabled(true);
                  actionBar.setCustomView(layout, new ActionBar.LayoutParams(-2, -2, 21));
               }
            }
         }

         View bar = this.progressBar;
         if (bar != null) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            bar.setVisibility(!visible ? View.GONE : View.VISIBLE);
         }
      }
   }

   @Override
   public void setSupportActionBar(Toolbar toolbar) {
      super.setSupportActionBar(toolbar);
      // Keeps the toolbar so showToolbarOnActionMode and hideToolbarOnActionMode can reach it.
      this.toolbar = toolbar;
   }

   public void setupDefaultToolbar() {
      this.setupToolbar(R.layout.layout0864);
   }

   /**
    * Builds a message-only dialog with no title. buttonRes is paired with DialogButtonListener(2),
    * and the callback is wrapped in DialogResultListener(3) and stored with negativeRes.
    */
   public void showConfirmDialog(OnResultCallback callback, int messageRes, int buttonRes, int negativeRes) {
      if (!this.isDestroyedCompat()) {
         MessageDialogFragment dialog = LegacyMessageDialogFragment.create(AnimationFactory.emptyArgs(), messageRes);
         dialog.messageRes = messageRes;
         dialog.setDialogListener(new DialogButtonListener(2), buttonRes);
         DialogResultListener listener = DialogResultListener.create(callback, 3);
         dialog.buttonRes = negativeRes;
         dialog.listener = listener;
         MessageDialogFragment.show(this, dialog);
      }
   }

   /**
    * Goes through AnimatorArrayUtil.showDialog, while showDialogFragmentTagged uses
    * AnimatorUtil.showDialogWithTag.
    */
   public void showDialogFragment(DialogFragment fragment, String tag) {
      if (!this.isDestroyedCompat()) {
         AnimatorArrayUtil.showDialog(fragment, this.getSupportFragmentManager(), tag);
      }
   }

   /**
    * Unlike the similar dialog methods, this shows dialog.build() through showDialogFragmentTagged
    * with a null tag instead of MessageDialogFragment.show.
    */
   public void showDialogWithActions(OnResultCallback positive, OnResultCallback negative, int titleRes, int messageRes, int positiveRes, int negativeRes) {
      if (!this.isDestroyedCompat()) {
         MessageDialogFragment dialog = createMessageDialog(messageRes, titleRes);
         MessageDialogFragment.setCallback(dialog, positive, 7, positiveRes);
         DialogResultListener listener = DialogResultListener.create(negative, 8);
         dialog.buttonRes = negativeRes;
         dialog.listener = listener;
         this.showDialogFragmentTagged(dialog.build(), null);
      }
   }

   @Override
   public void showMessageWithCallback(OnResultCallback callback, Object[] args, int titleRes, int messageRes, int buttonRes) {
      if (!this.isDestroyedCompat()) {
         MessageDialogFragment dialog = LegacyMessageDialogFragment.create(args, messageRes);
         Object[] titleArgs = AnimationFactory.emptyArgs();
         dialog.titleRes = titleRes;
         dialog.args = titleArgs;
         dialog.messageRes = messageRes;
         MessageDialogFragment.setCallback(dialog, callback, 2, buttonRes);
         DialogButtonListener listener = new DialogButtonListener(0);
         dialog.buttonRes = R.string.str263e;
         dialog.listener = listener;
         MessageDialogFragment.show(this, dialog);
      }
   }

   /**
    * Returns true after showing a message, chosen by layout direction, when
    * MediaUriList.isSettingEnabled is false; false means nothing was shown and the
    * caller can go on.
    */
   public boolean showNoNetworkError() {
      if (!MediaUriList.isSettingEnabled(this)) {
         this.showMessageRes(LocaleHelper2.isRtl(this) ? R.string.str1377 : R.string.str1376);
         return true;
      }
      return false;
   }

   /**
    * Same check as showNoNetworkError, but shows the caller's message.
    */
   public boolean showNoNetworkErrorFor(int messageRes) {
      if (!MediaUriList.isSettingEnabled(this)) {
         this.showMessageRes(messageRes);
         return true;
      }
      return false;
   }

   /**
    * Creates and shows a progress fragment only when none is held; if one already exists, the new
    * messageRes is ignored. It also posts ActivityTask 14 after delayMs, like
    * scheduleContentRefresh.
    */
   public void showProgress(int messageRes, int delayMs) {
      if (!this.isDestroyedCompat()) {
         CallBack helper = this.progressHelper;
         if (helper.progressDialog == null) {
            (helper.progressDialog = ProgressDialogFragment.newInstance(0, messageRes)).show(helper.activity.getSupportFragmentManager(), CallBack.PROGRESS_TAG);
         }
         CallBack.isShowing = true;
         if (!this.isFinishing()) {
            View view = this.contentView;
            if (view != null) {
               view.postDelayed(new ActivityTask(this, 14), delayMs);
            }
         }
      }
   }

   public void showProgressMessage(String message) {
      if (!this.isDestroyedCompat()) {
         // Passes a null title to the helper.
         this.progressHelper.showProgressMessage(null, message);
      }
   }

   public void showProgressMessageWithTitle(String title, String message) {
      if (!this.isDestroyedCompat()) {
         this.progressHelper.showProgressMessage(title, message);
      }
   }

   public void showProgressRes(int messageRes) {
      if (!this.isDestroyedCompat()) {
         this.showProgressWithTitle(0, messageRes);
      }
   }

   /**
    * The key listener is attached only when a new fragment is created; if a progress dialog is
    * already held, the listener is dropped.
    */
   public void showProgressWithListener(DialogInterface.OnKeyListener listener, int titleRes, int messageRes) {
      if (!this.isDestroyedCompat()) {
         CallBack helper = this.progressHelper;
         if (helper.progressDialog == null) {
            ProgressDialogFragment fragment = ProgressDialogFragment.newInstance(titleRes, messageRes);
            helper.progressDialog = fragment;
            fragment.keyListener = listener;
            fragment.show(helper.activity.getSupportFragmentManager(), CallBack.PROGRESS_TAG);
         }
         CallBack.isShowing = true;
      }
   }

   @Override
   public void showProgressWithTitle(int titleRes, int messageRes) {
      if (!this.isDestroyedCompat()) {
         CallBack helper = this.progressHelper;
         if (helper.progressDialog == null) {
            (helper.progressDialog = ProgressDialogFragment.newInstance(titleRes, messageRes)).show(helper.activity.getSupportFragmentManager(), CallBack.PROGRESS_TAG);
         }
         CallBack.isShowing = true;
      }
   }

   public void startActivityDeferred(Intent intent) {
      // Starts or defers without finishing this activity.
      this.startActivityOrDefer(intent, false);
   }

   // While paused the intent is kept and launched on the next resume.
   public void startActivityForResultDeferred(Intent intent, int requestCode, boolean finish) {
      // A deferral while paused overwrites any launch stored earlier; only the last one is
      // replayed on resume. While resumed, finish happens right after the start.
      if (!this.resumed) {
         this.pendingIntent = intent;
         this.pendingRequestCode = requestCode;
         this.finishAfterPending = finish;
      } else {
         this.startActivityForResult(intent, requestCode);
         if (finish) {
            this.finish();
         }
      }
   }

   public void startActivityForResultNow(Intent intent, int requestCode) {
      // Despite its name, this still defers while paused, through the same path with finish false.
      this.startActivityForResultDeferred(intent, requestCode, false);
   }

   /**
    * While resumed, the launch happens at once, and finish true closes the activity immediately.
    * While paused, the intent is stored, and finish true sets finishAfterPending so that
    * launchPendingIntent closes the activity after the replay.
    */
   public void startActivityOrDefer(Intent intent, boolean finish) {
      boolean started;
      if (!this.resumed) {
         this.pendingIntent = intent;
         this.pendingRequestCode = null;
         this.finishAfterPending = false;
         started = false;
      } else {
         this.startActivity(intent);
         started = true;
      }

      if (finish) {
         if (!started) {
            this.finishAfterPending = true;
            return;
         }
         this.finish();
      }
   }

   @Override
   public ActionMode startActionModeCustom(ActionMode.Callback params) {
      // The superclass may return null; the close button is wired whether or not a callback came
      // back.
      ActionMode callback = super.startActionModeCustom(params);
      if (callback != null) {
         callback.invalidate();
      }

      View closeButton = this.findViewById(R.id.action_mode_close_button);
      if (closeButton != null) {
         // Wires the close button with this activity and code 10, whenever the current layout
         // contains that view.
         NullCheckErrors.setupCloseListener(closeButton, this, 10);
      }

      return callback;
   }

   public void updateConfiguration(Configuration configuration) {
      // Only forwards to the view model; called from onConfigurationChanged.
      this.vm.onConfigurationChanged(configuration);
   }

   @Override
   public void updateProgressMessage(String message) {
      // The message is set only when the held fragment's dialog is a ProgressDialog. If no
      // fragment is held, its dialog is null or of another type, a tagged log line with the
      // quoted message is written instead.
      if (!this.isDestroyedCompat()) {
         DialogFragment fragment = this.progressHelper.progressDialog;
         StringBuilder builder;
         String prefix;
         if (fragment == null) {
            builder = CamManager.newStringBuilder();
            prefix = "dialogtoast/update-progress-message/progress-spinner-not-shown \"";
         } else {
            Dialog dialog = fragment.getDialog();
            if (dialog == null) {
               builder = CamManager.newStringBuilder();
               prefix = "dialogtoast/update-progress-message/null-dialog/ \"";
            } else {
               if (dialog instanceof ProgressDialog) {
                  ((AlertDialog) dialog).setMessage(message);
                  return;
               }
               builder = CamManager.newStringBuilder();
               prefix = "dialogtoast/update-progress-message/dialog-type-not-progress-dialog/ \"";
            }
         }
         BoxingUtils.logMessage(builder.append(prefix), message, "\"");
      }
   }

   @Override
   public boolean isDestroyedCompat() {
      // Guard used by almost every dialog method in this class before touching the fragment
      // manager.
      return ActivityStateUtils.isActivityDestroyed(this);
   }

   @Override
   public void showToolbarOnActionMode(ActionMode mode) {
      // Does nothing without a toolbar; otherwise runs others.actionbarbk and then ViewFlags.apply
      // with 0 here and 4 in hideToolbarOnActionMode.
      Toolbar toolbar = this.toolbar;
      if (toolbar != null) {
         others.actionbarbk(this);
         ViewFlags.apply(toolbar, 0);
      }
   }

   @Override
   public void hideToolbarOnActionMode(ActionMode mode) {
      Toolbar toolbar = this.toolbar;
      if (toolbar != null) {
         others.actionbarbk(this);
         ViewFlags.apply(toolbar, 4);
      }
   }

   @Override
   public void dismissProgress() {
      // The shared isShowing flag is cleared even on a destroyed activity; in that case the held
      // fragment is neither dismissed nor released.
      CallBack helper = this.progressHelper;
      CallBack.isShowing = false;
      if (!ActivityStateUtils.isActivityDestroyed(helper.activity)) {
         DialogFragment dialog = helper.progressDialog;
         if (dialog != null) {
            dialog.dismissAllowingStateLoss();
         }
         helper.progressDialog = null;
      }
   }

   @Override
   public void showDialogFragmentTagged(DialogFragment fragment, String tag) {
      if (!this.isDestroyedCompat()) {
         AnimatorUtil.showDialogWithTag(fragment, this.getSupportFragmentManager(), tag);
      }
   }

   @Override
   public void showFragmentDialog(DialogFragment fragment) {
      // Shown through BottomSheetShower on the support fragment manager.
      if (!this.isDestroyedCompat()) {
         BottomSheetShower.show(fragment, this.getSupportFragmentManager());
      }
   }

   @Override
   public void showMessageRes(int messageRes) {
      if (!this.isDestroyedCompat()) {
         // Message only: no title and no extra buttons.
         MessageDialogFragment dialog = LegacyMessageDialogFragment.create(AnimationFactory.emptyArgs(), messageRes);
         dialog.messageRes = messageRes;
         MessageDialogFragment.show(this, dialog);
      }
   }

   @Override
   @Deprecated
   public void showMessageText(String message) {
      if (!this.isDestroyedCompat()) {
         // Takes a raw string instead of a resource id.
         MessageDialogFragment dialog = new MessageDialogFragment();
         dialog.message = message;
         MessageDialogFragment.show(this, dialog);
      }
   }

   @Override
   public void showMessageWithTitle(String title, String message) {
      if (!this.isDestroyedCompat()) {
         MessageDialogFragment dialog = new MessageDialogFragment();
         dialog.message = message;
         dialog.title = title;
         MessageDialogFragment.show(this, dialog);
      }
   }

   public void showRequestDialog(OnResultCallback callback, int titleRes, int messageRes, int positiveRes, int negativeRes) {
      if (!this.isDestroyedCompat()) {
         // The callback is bound to positiveRes with code 9, and negativeRes gets
         // DialogButtonListener(1).
         MessageDialogFragment dialog = createMessageDialog(messageRes, titleRes);
         MessageDialogFragment.setCallback(dialog, callback, 9, positiveRes);
         DialogButtonListener listener = new DialogButtonListener(1);
         dialog.buttonRes = negativeRes;
         dialog.listener = listener;
         MessageDialogFragment.show(this, dialog);
      }
   }

   public Window getDialogWindow(String tag) {
      // Has no destroyed guard. Returns null unless the tag names a DialogFragment whose dialog
      // is non-null.
      Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(tag);
      if (fragment instanceof DialogFragment) {
         Dialog dialog = ((DialogFragment) fragment).getDialog();
         if (dialog != null) {
            return dialog.getWindow();
         }
      }
      return null;
   }

   public void removeFragmentByTag(String tag) {
      if (!this.isDestroyedCompat()) {
         FragmentManager manager = this.getSupportFragmentManager();
         // The transaction is built before the lookup but committed only when a fragment with that
         // tag exists; a missing tag is a no-op.
         FragmentTransaction transaction = manager.beginTransaction();
         Fragment fragment = manager.findFragmentByTag(tag);
         if (fragment != null) {
            transaction.remove(fragment);
            transaction.commit();
         }
      }
   }

   public void showDualActionDialog(OnResultCallback positive, OnResultCallback negative, int titleRes, int messageRes, int positiveRes, int negativeRes) {
      if (!this.isDestroyedCompat()) {
         // Same wiring as showDialogWithActions but with codes 4 and 5, shown through
         // MessageDialogFragment.show.
         MessageDialogFragment dialog = createMessageDialog(messageRes, titleRes);
         MessageDialogFragment.setCallback(dialog, positive, 4, positiveRes);
         DialogResultListener listener = DialogResultListener.create(negative, 5);
         dialog.buttonRes = negativeRes;
         dialog.listener = listener;
         MessageDialogFragment.show(this, dialog);
      }
   }

   public void showChoiceDialog(OnResultCallback positive, OnResultCallback negative, int messageRes, int positiveRes, int negativeRes) {
      if (!this.isDestroyedCompat()) {
         // Like showDualActionDialog but without a title, using codes 10 and 11.
         MessageDialogFragment dialog = LegacyMessageDialogFragment.create(AnimationFactory.emptyArgs(), messageRes);
         dialog.messageRes = messageRes;
         MessageDialogFragment.setCallback(dialog, positive, 10, positiveRes);
         DialogResultListener listener = DialogResultListener.create(negative, 11);
         dialog.buttonRes = negativeRes;
         dialog.listener = listener;
         MessageDialogFragment.show(this, dialog);
      }
   }

   public void showDialogWithCallback(OnResultCallback callback, int titleRes, int messageRes, int buttonRes) {
      if (!this.isDestroyedCompat()) {
         // A titled dialog with a single callback button, code 6.
         MessageDialogFragment dialog = createMessageDialog(messageRes, titleRes);
         MessageDialogFragment.setCallback(dialog, callback, 6, buttonRes);
         MessageDialogFragment.show(this, dialog);
      }
   }

   @Override
   public void showFormattedMessage(Object[] args, int titleRes, int messageRes) {
      if (!this.isDestroyedCompat()) {
         // args format only the message; the title is set with empty arguments.
         MessageDialogFragment dialog = LegacyMessageDialogFragment.create(args, messageRes);
         Object[] titleArgs = AnimationFactory.emptyArgs();
         dialog.titleRes = titleRes;
         dialog.args = titleArgs;
         dialog.messageRes = messageRes;
         MessageDialogFragment.show(this, dialog);
      }
   }
}
