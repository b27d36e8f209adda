/*
 * Dispatches view clicks for many unrelated screens through one listener. The constructor stores a
 * target object and an integer action id, and onClick switches on the id, casts the target to the
 * type that branch expects and calls into it. Most branches end with return. The four
 * privacy-option ids (23 to 26) instead break out of the switch, carrying an activity and an
 * option number that the code after the switch applies. Whoever constructs the listener must pair
 * the id with a matching target, because each branch casts without checking and a mismatched
 * target throws ClassCastException.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrinex.PushnameEmojiBlacklistDialogFragment;
import com.syrinex.R;
import com.syrinex.RequestPermissionActivity;
import com.syrinex.emoji.EmojiEditTextBottomSheetDialogFragment;
import com.syrinex.group.GroupAddPrivacyActivity;
import com.syrinex.newsletter.ui.settings.NewsletterSettingsActivity;
import com.syrinex.newsletter.ui.waitlist.NewsletterWaitListSubscribeFragment;
import com.syrinex.notification.PopupNotification;
import com.syrinex.passkey.PasskeyCreateEducationScreen;
import com.syrinex.payments.ui.compliance.ConfirmDateOfBirthBottomSheetFragment;
import com.syrinex.permissions.NotificationPermissionBottomSheet;
import com.syrinex.phonematching.CountryAndPhoneNumberFragment;
import com.syrinex.phonematching.CountryPicker;
import com.syrinex.picker.search.PickerSearchDialogFragment;
import com.syrinex.privacy.disclosure.ui.PrivacyDisclosureContainerActivity;
import com.syrinex.privacy.usernotice.UserNoticeBottomSheetDialogFragment;
import com.syrinex.productinfra.avatar.ui.stickers.upsell.AvatarStickerUpsellView;
import com.syrinex.profile.AboutStatusPrivacyActivity;
import com.syrinex.profile.ProfileInfoActivity;
import com.syrinex.profile.ProfilePhotoPrivacyActivity;
import com.syrinex.profile.ProfilePhotoReminder;
import com.syrinex.profile.SetAboutInfo;
import com.syrinex.profile.SetUsernameBottomSheet;
import com.syrinex.profile.UsernameViewModel;
import com.syrinex.profile.WebImagePicker;
import com.syrinex.registration.passkeys.PasskeyFacade;
import com.syrinex.registration.passkeys.PasskeyFacade$passkeyCreate$1;
import com.syrinex.jid.PhoneUserJid;
import com.syrinex.util.Log;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public class ActionClickListener
implements View.OnClickListener {
    /**
     * Fixed at construction and picks the switch branch; ids 0 to 47 have their own cases and
     * every other value reaches the default branch.
     */
    public final int actionId;
    /**
     * Not final, so the object a branch acts on can be replaced after construction; each branch
     * casts whatever is stored at click time.
     */
    public Object target;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Runs exactly one branch per click; the view argument is only passed on by cases 2 and 28 and
     * only read, for a tag, by case 45.
     */
    @Override
    public final void onClick(View view) {
        // Assigned only by cases 23 to 26, which break instead of returning; every other path
        // returns before these are read.
        PrivacyActivityBase privacyActivity;
        int option;
        switch (this.actionId) {
            // Cases 0 and 1 are two choices for the same setting: 0 sets DisplayMode.NONE and 1
            // sets DisplayMode.DEFAULT on the settings activity.
            case 0: {
                NewsletterSettingsActivity newsletterSettingsActivity = (NewsletterSettingsActivity)this.target;
                newsletterSettingsActivity.setDisplayMode(DisplayMode.NONE);
                return;
            }
            case 1: {
                NewsletterSettingsActivity newsletterSettingsActivity = (NewsletterSettingsActivity)this.target;
                newsletterSettingsActivity.setDisplayMode(DisplayMode.DEFAULT);
                return;
            }
            case 2: {
                ((NewsletterSettingsActivity)this.target).onMediaCacheSettingClicked(view);
                return;
            }
            case 3: {
                BaseActivity2 baseActivity2 = (BaseActivity2)this.target;
                // Stores false under newsletter_wait_list_subscription before finishing, so the
                // choice is kept after the activity closes.
                AppUtils.putBooleanAndApply(AppUtils.getEditor(baseActivity2.waSharedPreferences), "newsletter_wait_list_subscription", false);
                baseActivity2.finish();
                return;
            }
            case 4: {
                NewsletterWaitListSubscribeFragment.handleSubscribe((NewsletterWaitListSubscribeFragment)this.target);
                return;
            }
            case 5: {
                ViewUtils2.handleClick(this.target);
                return;
            }
            case 6: {
                // Records on the tracker, then calls callResume before finish; case 7 keeps the
                // same order around its own work.
                PopupNotification popupNotification = (PopupNotification)this.target;
                popupNotification.tracker.record();
                popupNotification.callResume();
                popupNotification.finish();
                return;
            }
            case 7: {
                PopupNotification popupNotification = (PopupNotification)this.target;
                popupNotification.tracker.record();
                // Typed text is cached only when there is a NotificationData to key it by and the
                // text is non-empty; an empty reply leaves any earlier cached entry under that key
                // untouched.
                String string = NullCheckErrors.getStringValue(popupNotification.editText);
                NotificationData notificationData = popupNotification.notificationData;
                if (notificationData != null && string.length() > 0) {
                    ExtraCache.cache.put(notificationData.getKey(ChatItem.class), string);
                }
                // Builds an intent from the NotificationData that contactLookup resolves for the
                // current contact's address, and hands it to the dispatcher before the popup
                // resumes and finishes.
                popupNotification.dispatcher.show(popupNotification, ColorResolver.buildIntent(popupNotification, ResourcesUtils.getDefaultFlags(), NotificationData.fromId(popupNotification.contactLookup.lookup(((MessageInfo)popupNotification.contactHolder.contact).chatItem))));
                popupNotification.callResume();
                popupNotification.finish();
                return;
            }
            case 8: {
                PopupNotification popupNotification = (PopupNotification)this.target;
                // When the popup is finishing the click does nothing more; cases 8 and 9 share
                // this guard and the listener and binder setup that follows, and differ only in
                // paging direction.
                if (popupNotification.isFinishing()) {
                    return;
                }
                InjectionHelperActivity.addPopupListener(popupNotification, popupNotification.listener);
                NotificationData notificationData = popupNotification.notificationData;
                if (notificationData != null) {
                    BottomSheetUtils.bind(notificationData, popupNotification.binder);
                }
                popupNotification.shown = true;
                // With one page or none there is nothing to step to, so only the setup above runs.
                if (popupNotification.pages.size() > 1) {
                    ViewPager viewPager = popupNotification.viewPager;
                    // The index is wrapped before the move (setCurrentItem clamps), and an index at
                    // or beyond the page count wraps to 0; with 3 pages, an index of 3 becomes 0.
                    int n = viewPager.getCurrentItem() + 1;
                    if (n >= popupNotification.pages.size()) {
                        n = 0;
                    }
                    viewPager.setCurrentItem(n, true);
                    popupNotification.showPage(n);
                    return;
                }
                return;
            }
            case 9: {
                PopupNotification popupNotification = (PopupNotification)this.target;
                if (popupNotification.isFinishing()) {
                    return;
                }
                InjectionHelperActivity.addPopupListener(popupNotification, popupNotification.listener);
                NotificationData notificationData = popupNotification.notificationData;
                if (notificationData != null) {
                    BottomSheetUtils.bind(notificationData, popupNotification.binder);
                }
                popupNotification.shown = true;
                if (popupNotification.pages.size() > 1) {
                    ViewPager viewPager = popupNotification.viewPager;
                    // An index below 0 wraps to the last page, the backward counterpart of the
                    // wrap in case 8.
                    int n = viewPager.getCurrentItem() - 1;
                    if (n < 0) {
                        n = popupNotification.pages.size() - 1;
                    }
                    viewPager.setCurrentItem(n, true);
                    popupNotification.showPage(n);
                    return;
                }
                return;
            }
            case 10: {
                // Does only the listener and binder setup of cases 8 and 9, with no finishing
                // guard, no change to shown and no paging.
                PopupNotification popupNotification = (PopupNotification)this.target;
                InjectionHelperActivity.addPopupListener(popupNotification, popupNotification.listener);
                NotificationData notificationData = popupNotification.notificationData;
                if (notificationData != null) {
                    BottomSheetUtils.bind(notificationData, popupNotification.binder);
                }
                return;
            }
            case 11: {
                PasskeyCreateEducationScreen passkeyCreateEducationScreen = (PasskeyCreateEducationScreen)this.target;
                PasskeyFacadeFactory passkeyFacadeFactory = passkeyCreateEducationScreen.passkeyFacadeFactory;
                // Both injected dependencies are checked before any work; if either is missing,
                // the error from AppUtils.missingDependency is thrown and nothing is launched.
                if (passkeyFacadeFactory == null) {
                    throw AppUtils.missingDependency("passkeyFacadeFactory");
                }
                PasskeyLogger passkeyLogger = passkeyCreateEducationScreen.passkeyLogger;
                if (passkeyLogger == null) {
                    throw AppUtils.missingDependency("passkeyLogger");
                }
                PasskeyFacade passkeyFacade = passkeyFacadeFactory.create(passkeyLogger);
                PasskeyCallback passkeyCallback = new PasskeyCallback(passkeyCreateEducationScreen);
                LifecycleScope lifecycleScope = ScopeProvider.getScope(passkeyCreateEducationScreen);
                // The creation job is launched in the screen's lifecycle scope, with the facade
                // and a PasskeyCallback wrapping the same screen passed into it.
                BundleHelper.launch(new PasskeyFacade$passkeyCreate$1(passkeyCreateEducationScreen, passkeyFacade, null, passkeyCallback), lifecycleScope);
                return;
            }
            case 12: {
                PasskeyCreateEducationScreen passkeyCreateEducationScreen = (PasskeyCreateEducationScreen)this.target;
                PasskeyLogger passkeyLogger = passkeyCreateEducationScreen.passkeyLogger;
                if (passkeyLogger == null) {
                    throw AppUtils.missingDependency("passkeyLogger");
                }
                // Only passkeyLogger is required on this path, because it logs with code 21 and
                // closes the screen without building a facade.
                passkeyLogger.log(null, 21);
                passkeyCreateEducationScreen.finish();
                return;
            }
            case 13: {
                DialogActionA.onAction((DialogActionA)this.target);
                return;
            }
            case 14: {
                DialogActionB.onAction((DialogActionB)this.target);
                return;
            }
            case 15: {
                DialogActionC.onAction((DialogActionC)this.target);
                return;
            }
            case 16: {
                ConfirmDateOfBirthBottomSheetFragment dateOfBirthFragment = (ConfirmDateOfBirthBottomSheetFragment)this.target;
                // updateState(true) runs before the callback check, so the state changes even when
                // no callback is set; a callback that is set receives the fragment's dob field.
                dateOfBirthFragment.updateState(true);
                DobCallback callback = dateOfBirthFragment.callback;
                if (callback == null) return;
                callback.onDobSelected(dateOfBirthFragment.dob);
                return;
            }
            case 17: {
                NotificationPermissionBottomSheet sheet = (NotificationPermissionBottomSheet)this.target;
                // On Android 13 or later without POST_NOTIFICATIONS granted, the sheet moves to
                // state 2 and asks for the runtime permission; otherwise it moves to state 3 and
                // opens the system notification settings.
                if (BuildUtils.isAndroid13OrLater() && !ArrayUtil.hasPermission(BundleHelper.getContextCompat(sheet.context), "android.permission.POST_NOTIFICATIONS")) {
                    sheet.setState(2);
                    RequestPermissionActivity.requestPermissions(sheet, sheet.context, new String[]{"android.permission.POST_NOTIFICATIONS"});
                } else {
                    sheet.setState(3);
                    boolean atLeastQ = BuildUtils.isAtLeastQ();
                    FragmentActivity activity = sheet.getHostActivity();
                    // From Android 10 the settings helper is called only when a host activity
                    // exists; below it, a different helper is called with the package name string (also only with one).
                    if (atLeastQ) {
                        if (activity != null) {
                            ActivityNavigator.openNotificationSettings(activity);
                        }
                    } else if (activity != null) {
                        ActivityNavigator.openAppNotificationSettings(activity, "com.syrinex");
                    }
                }
                // dismiss runs on both branches, after the permission request or settings launch has
                // started.
                sheet.dismiss();
                return;
            }
            case 18: {
                NotificationPermissionBottomSheet sheet = (NotificationPermissionBottomSheet)this.target;
                // Only records state 1 and dismisses; no permission request or settings screen is
                // started.
                sheet.setState(1);
                sheet.dismiss();
                return;
            }
            case 19: {
                CountryAndPhoneNumberFragment countryFragment = (CountryAndPhoneNumberFragment)this.target;
                // The current phone input text and country code go into the intent from
                // CountryIntents.createIntent, started with request code 0 so the result returns
                // to this fragment's onActivityResult.
                String string = ViewMeasureUtils.getInputText(countryFragment.phoneInput);
                countryFragment.startActivityForResult(CountryIntents.createIntent(countryFragment.countryCode, null, string), 0);
                return;
            }
            case 20: {
                ((CountryPicker)this.target).finishPicking();
                return;
            }
            case 21: {
                PickerController pickerController = ((PickerSearchDialogFragment)this.target).pickerController;
                // The controller is activated first; the search reset only happens if state,
                // searchState and controller are all present, and any null link just ends the
                // click.
                pickerController.setActive(true);
                PickerState pickerState = pickerController.state;
                if (pickerState == null) return;
                SearchState searchState = pickerState.searchState;
                if (searchState == null) return;
                SearchController searchController = searchState.controller;
                if (searchController == null) return;
                searchController.reset();
                return;
            }
            case 22: {
                PollButtonHolder pollButtonHolder = (PollButtonHolder)this.target;
                // The whole click is ignored unless abProps.isEnabled(1948) is true.
                if (!pollButtonHolder.abProps.isEnabled(1948)) return;
                Context context = pollButtonHolder.view.getContext();
                MessageData messageData = pollButtonHolder.message;
                Intent intent = ResourcesUtils.newIntent();
                // The activity is named by a class-name string within the current package, and the
                // message key is attached with ActivityNavigator.addKey before starting it.
                intent.setClassName(context.getPackageName(), "com.syrinex.polls.PollResultsActivity");
                ActivityNavigator.addKey(intent, messageData.getKey());
                context.startActivity(intent);
                return;
            }
            // Cases 23 to 26 each pick a PrivacyActivityBase and an option (23 gives 1, 24 gives
            // 0, 25 gives 3, 26 gives 2) and break to the shared code after the switch.
            case 25: {
                privacyActivity = (PrivacyActivityBase)this.target;
                option = 3;
                break;
            }
            case 23: {
                privacyActivity = (PrivacyActivityBase)this.target;
                option = 1;
                break;
            }
            case 24: {
                privacyActivity = (PrivacyActivityBase)this.target;
                option = 0;
                break;
            }
            case 26: {
                privacyActivity = (PrivacyActivityBase)this.target;
                option = 2;
                break;
            }
            case 27: {
                PrivacyDisclosureContainerActivity disclosureActivity = (PrivacyDisclosureContainerActivity)this.target;
                // accepted is reset to false before refresh, so the refreshed screen is built from
                // the not-accepted state.
                disclosureActivity.accepted = false;
                disclosureActivity.refresh();
                return;
            }
            case 28: {
                ToolbarHelper.setupToolBarAndTopView$lambda$5$lambda$3((ToolbarHelper)this.target, view);
                return;
            }
            case 29: {
                UserNoticeBottomSheetDialogFragment noticeFragment = (UserNoticeBottomSheetDialogFragment)this.target;
                UserNoticeTracker tracker = noticeFragment.tracker;
                boolean checked = ColorResolver.isChecked(noticeFragment.viewModel.value);
                // Tracks with code 6 when ColorResolver.isChecked reports the view model value as
                // checked and 9 otherwise, then runs the notice actions before dismissing.
                tracker.track(tracker.store.getNoticeId(), checked ? 6 : 9);
                noticeFragment.actions.run();
                noticeFragment.dismissSheet();
                return;
            }
            case 30: {
                UserNoticeBottomSheetDialogFragment noticeFragment = (UserNoticeBottomSheetDialogFragment)this.target;
                UserNoticeTracker tracker = noticeFragment.tracker;
                // A timestamp is only recorded through trackDismiss when the value is checked;
                // when unchecked, the sheet just closes.
                if (ColorResolver.isChecked(noticeFragment.viewModel.value)) {
                    tracker.trackDismiss(TimeUtils.currentTime());
                }
                noticeFragment.dismissSheet();
                return;
            }
            case 31: {
                AvatarStickerUpsellView.onPrimaryClick((AvatarStickerUpsellView)this.target);
                return;
            }
            case 32: {
                AvatarStickerUpsellView.onSecondaryClick((AvatarStickerUpsellView)this.target);
                return;
            }
            case 33: 
            case 34: {
                // Ids 33 and 34 behave identically, each showing a fresh SetUsernameBottomSheet
                // over the target activity.
                BaseActivity2 baseActivity2 = (BaseActivity2)this.target;
                BottomSheetDialogFragment fragment = new SetUsernameBottomSheet();
                baseActivity2.showFragmentDialog(fragment);
                return;
            }
            case 35: {
                ProfileInfoActivity profileInfoActivity = (ProfileInfoActivity)this.target;
                // Progress state (2, 1) is set before the edit sheet opens. The sheet is prefilled
                // with the stored push name and given PushNameBlacklist.CHARACTERS, the same list
                // case 39 checks.
                profileInfoActivity.progressController.setState(2, 1);
                profileInfoActivity.showFragmentDialog(EmojiEditTextBottomSheetDialogFragment.newInstance(((App)profileInfoActivity).meManager.pushNameStore.getPushName(), PushNameBlacklist.CHARACTERS, 0, 0, R.string.str1dc4, 0, R.string.str1417, 25, 8193, true));
                return;
            }
            case 36: {
                ProfileInfoActivity profileInfoActivity = (ProfileInfoActivity)this.target;
                // With a photo present, the click opens the ViewProfilePhoto activity with a
                // transition anchored on photoView; without one it behaves exactly like case 37
                // and starts the photo launcher.
                if (profileInfoActivity.hasPhoto) {
                    int statusBarColor = profileInfoActivity.getWindow().getStatusBarColor();
                    // The navigation bar colour is only read from Oreo on; on older versions 0 is
                    // passed to TransitionColorUtils.
                    int navigationBarColor = BuildUtils.isAtLeastOreo() ? profileInfoActivity.getWindow().getNavigationBarColor() : 0;
                    PhoneUserJid phoneUserJid = InjectionHelperActivity.getMeJid(profileInfoActivity);
                    Intent intent = ResourcesUtils.newIntent();
                    NullCheckErrors.putIntentExtras(intent, phoneUserJid, profileInfoActivity.getPackageName(), "com.syrinex.profile.ViewProfilePhoto");
                    intent.putExtra("circular_transition", true);
                    TransitionColorUtils.putColors(intent, 0.0f, statusBarColor, 0, navigationBarColor);
                    intent.putExtra("return_transition_navigation_bar_color", 0);
                    TransitionUtils.startWithTransition(profileInfoActivity, intent, TransitionOptions.makeOptions(profileInfoActivity, profileInfoActivity.photoView, profileInfoActivity.getApplicationContext().getResources().getString(R.string.str28cb)));
                    return;
                }
                profileInfoActivity.progressController.setState(1, 1);
                profileInfoActivity.photoLauncher.launch(profileInfoActivity, profileInfoActivity.photoRequest, 12, 1, 0, true, false, false);
                return;
            }
            case 37: {
                ProfileInfoActivity profileInfoActivity = (ProfileInfoActivity)this.target;
                profileInfoActivity.progressController.setState(1, 1);
                profileInfoActivity.photoLauncher.launch(profileInfoActivity, profileInfoActivity.photoRequest, 12, 1, 0, true, false, false);
                return;
            }
            case 38: {
                ProfilePhotoReminder reminder = (ProfilePhotoReminder)this.target;
                reminder.photoPicker.openPicker(reminder, reminder.uri, 12);
                return;
            }
            case 39: {
                ProfilePhotoReminder reminder = (ProfilePhotoReminder)this.target;
                String pushName = NullCheckErrors.getStringValue(reminder.pushName);
                // The blacklist check runs before the empty check. A name containing any listed
                // character shows the blacklist dialog and stays open for a corrected name,
                // whatever else is wrong with it.
                for (String character : PushNameBlacklist.CHARACTERS) {
                    if (pushName.contains(character)) {
                        Log.w("registername/checkmarks in pushname");
                        reminder.showFragmentDialog(PushnameEmojiBlacklistDialogFragment.newInstance(pushName));
                        return;
                    }
                }
                // An empty name shows a toast and finishes without saving anything.
                if (pushName.length() == 0) {
                    Log.w("registername/no-pushname");
                    reminder.globalUI.showToast(R.string.str1b10, Toast.LENGTH_SHORT);
                    reminder.finish();
                    return;
                }
                // Only a name that differs from the stored push name starts a UsernameCheckTask,
                // and the screen then stays open; an unchanged name just finishes.
                if (!pushName.equals(((App)reminder).meManager.pushNameStore.getPushName())) {
                    ((ContextHost)reminder).taskRunner.execute(new UsernameCheckTask(2, pushName, reminder));
                    return;
                }
                reminder.finish();
                return;
            }
            case 41: {
                // Opens the same editor as case 40, but the target is an AboutInfoHolder whose
                // setAboutInfo field holds the activity; both prefill the editor with the current
                // about text.
                SetAboutInfo setAboutInfo = (SetAboutInfo)((AboutInfoHolder)this.target).setAboutInfo;
                BottomSheetDialogFragment fragment = EmojiEditTextBottomSheetDialogFragment.newInstance(setAboutInfo.holder.getAbout(), null, 4, 0, R.string.str0110, 0, R.string.str1415, 139, 16385, true);
                setAboutInfo.showFragmentDialog(fragment);
                return;
            }
            case 40: {
                SetAboutInfo setAboutInfo = (SetAboutInfo)this.target;
                BottomSheetDialogFragment fragment = EmojiEditTextBottomSheetDialogFragment.newInstance(setAboutInfo.holder.getAbout(), null, 4, 0, R.string.str0110, 0, R.string.str1415, 139, 16385, true);
                setAboutInfo.showFragmentDialog(fragment);
                return;
            }
            case 42: {
                SetUsernameBottomSheet sheet = (SetUsernameBottomSheet)this.target;
                EditText usernameInput = sheet.usernameInput;
                // Each missing step (no input view, no text) ends the click silently with no
                // validation message posted.
                if (usernameInput == null) return;
                Editable editable = usernameInput.getText();
                if (editable == null) return;
                String string = editable.toString();
                if (string == null) {
                    return;
                }
                UsernameViewModel usernameViewModel = (UsernameViewModel)sheet.viewModel.getValue();
                int length = string.length();
                Integer error;
                // A username needs 3 to 30 characters matching the allowed pattern
                if (length < 3) {
                    error = R.string.str1d96;
                } else if (length > 30) {
                    error = R.string.str1d95;
                } else if (RegexUtils.matches(string, UsernameViewModel.USERNAME_REGEX.toPattern())) {
                    error = null;
                } else {
                    error = R.string.str1d94;
                }
                // The result is posted whether or not validation failed, so observers see the
                // error. For example, "ab" posts str1d96, 31 characters post str1d95, and 10
                // characters failing the pattern post str1d94; none of these reach the network.
                usernameViewModel.instateUsername.postValue(new UsernameValidation(null, error, string));
                if (error != null) return;
                // Only a valid name is stored on the view model and sent, and the same request id
                // goes into FlowSource and into sendRequest.
                usernameViewModel.username = string;
                UsernameSaver saver = usernameViewModel.saver;
                ProtocolClient protocolClient = saver.protocolClient;
                String requestId = protocolClient.newRequestId();
                FlowSource flowSource = new FlowSource(requestId, 1);
                FlowMap flowMap = new FlowMap(flowSource, 28);
                FlowChain flowChain = new FlowChain(flowMap, string);
                // The invoker is called with the view model, and its result goes into the
                // collector alongside the chain.
                Object result = ((FlowInvoker)saver.invoker).invoke(usernameViewModel);
                FlowCollector flowCollector = new FlowCollector(flowChain, result, 5);
                ProtocolNode node = ((FlowOutput)flowChain).node;
                // The chain's node is checked for non-null before it is passed to sendRequest.
                Intrinsics.checkNotNull(node);
                protocolClient.sendRequest(flowCollector, node, requestId, 410, 32000L);
                return;
            }
            case 43: {
                ((DialogFragment)this.target).dismiss();
                return;
            }
            case 44: {
                ((WebImagePicker)this.target).onRetryClicked();
                return;
            }
            case 45: {
                WebImagePicker webImagePicker = (WebImagePicker)this.target;
                String url = (String)view.getTag(R.id.web_image_picker_url);
                // A view without a URL tag is ignored, and so is any click while selected is null.
                if (url == null || webImagePicker.selected == null) return;
                for (WebImageItem item : (ArrayList<WebImageItem>)webImagePicker.images) {
                    if (url.equals(item.url)) {
                        // The previous loader is passed to ArrayUtil.cancel before a new
                        // WebImageLoader for the matching item replaces it and runs on the task
                        // runner. Only the first item with an equal URL is loaded, and an
                        // unmatched URL does nothing.
                        ArrayUtil.cancel(webImagePicker.loader);
                        AppUtils.executeTask(webImagePicker.loader = new WebImageLoader(item, webImagePicker), ((ContextHost)webImagePicker).taskRunner);
                        return;
                    }
                }
                return;
            }
            case 46: {
                Runnable runnable = ((RunnableHolder)this.target).runnable;
                // A holder with no runnable makes the click a no-op.
                if (runnable == null) return;
                runnable.run();
                return;
            }
            case 47: {
                FeatureController featureController = (FeatureController)this.target;
                featureController.refresh();
                // refresh runs first, and the timer delay is set to 1000 ms only if the controller
                // then reports enabled.
                if (featureController.isEnabled()) {
                    featureController.timer.delayMs = 1000L;
                }
                return;
            }
            // Every id without its own case ends here, for example 48, so any such listener must
            // be given a FeatureController target.
            default: {
                ((FeatureController)this.target).update(false, false);
                return;
            }
        }
        // Shared tail for cases 23 to 26: option 3 always calls applySelection, loaded or not. For
        // example, case 24 on an unloaded ProfilePhotoPrivacyActivity sets mode to 0 and returns
        // without applying.
        if (!privacyActivity.isLoaded()) {
            // Options other than 3 are only remembered until the settings are loaded
            if (privacyActivity instanceof ProfilePhotoPrivacyActivity) {
                if (option != 3) {
                    ((ProfilePhotoPrivacyActivity)privacyActivity).mode = option;
                    return;
                }
            } else if (privacyActivity instanceof AboutStatusPrivacyActivity) {
                if (option != 3) {
                    ((AboutStatusPrivacyActivity)privacyActivity).mode = option;
                    return;
                }
            } else {
                // Any PrivacyActivityBase that is neither of the two subclasses tested above is
                // cast to GroupAddPrivacyActivity here, so options 0 to 2 work only with these
                // three subclasses.
                if (option != 3) {
                    ((GroupAddPrivacyActivity)privacyActivity).mode = option;
                    return;
                }
            }
            privacyActivity.applySelection();
            return;
        }
        if (option == 3) {
            privacyActivity.applySelection();
            return;
        }
        // Once loaded, options 0 to 2 update a tab instead of the mode field, with the category
        // chosen by activity type. For example, case 23 on a loaded AboutStatusPrivacyActivity
        // calls tabs.update("status", PollUtils.getTabItem("status", 1)).
        PrivacyTabs tabs = privacyActivity.tabs;
        String category;
        if (privacyActivity instanceof ProfilePhotoPrivacyActivity) {
            category = "profile";
        } else if (privacyActivity instanceof AboutStatusPrivacyActivity) {
            category = "status";
        } else {
            category = "groupadd";
        }
        tabs.update(category, PollUtils.getTabItem(category, option));
    }
}
