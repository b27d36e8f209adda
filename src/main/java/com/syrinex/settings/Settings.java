/* Settings, from home's options menu: Profile, Privacy, Account, Payments, notifications, accounts and linked accounts, popups, passkeys, phone number, date of birth, username, help, terms, licences, connection. */
package com.syrinex.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.permissions.NotificationPermissionBottomSheet;
import com.syrinex.profile.ProfileInfoActivity;

import app.activity.ActionClickListener;
import app.activity.App;
import app.activity.DialogActionA;
import app.activity.DialogActionB;
import app.activity.DialogActionC;
import app.activity.FeatureController;
import app.activity.RunnableHolder;
import app.activity.ToolbarHelper;

/**
 * Builds the whole settings list in code with no layout file. Rows appear in the order of the
 * addView calls below, except the toolbar, which is inserted at index 0.
 */
public class Settings extends App {
    /**
     * Preference key for the date of birth, stored as a long of milliseconds. Whether the key
     * exists decides between showing the date and the plain label.
     */
    public static final String PREF_DOB = "date_of_birth";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // Rows built from a Class go through the first row overload, so each tap starts that
        // screen with an explicit intent carrying no extras.
        content.addView(row(this, R.id.settings_profile, R.string.settings_profile, ProfileInfoActivity.class));
        content.addView(row(this, R.id.settings_privacy, R.string.settings_privacy, SettingsPrivacy.class));
        content.addView(row(this, R.id.settings_account, R.string.settings_account, SettingsAccount.class));
        content.addView(row(this, R.id.settings_payments, R.string.settings_payments, com.syrinex.payments.ui.PaymentSettingsActivity.class));
        // The notifications row shows a bottom sheet instead of starting a screen, so it is built
        // by hand rather than through row.
        TextView notifications = new TextView(this);
        notifications.setId(R.id.settings_notifications);
        notifications.setText(R.string.settings_notifications);
        notifications.setOnClickListener(v -> showFragmentDialog(new NotificationPermissionBottomSheet()));
        content.addView(notifications);
        // Popup quick reply: popup notifications on or off.
        android.widget.CheckBox popup = new android.widget.CheckBox(this);
        popup.setId(R.id.settings_popup);
        popup.setText(R.string.settings_popup);
        // An unset preference reads as false, so popups start off until the box is checked.
        popup.setChecked(meManager.prefs.getBoolean(com.syrinex.notification.PopupNotification.PREF_POPUP, false));
        // Each toggle writes at once with apply(), which does not block the UI thread; there is no
        // separate save step.
        popup.setOnCheckedChangeListener((v, on) -> meManager.prefs.edit().putBoolean(com.syrinex.notification.PopupNotification.PREF_POPUP, on).apply());
        content.addView(popup);
        content.addView(row(this, R.id.settings_passkeys, R.string.settings_passkeys, com.syrinex.passkey.PasskeyCreateEducationScreen.class));
        content.addView(row(this, R.id.settings_phone_number, R.string.settings_phone_number, com.syrinex.phonematching.PhoneNumberActivity.class));
        // Date of birth: confirmed on its sheet, kept (PREF_DOB, ms) and shown.
        TextView dob = new TextView(this);
        dob.setId(R.id.settings_dob);
        // java.sql.Date.toString prints year-month-day in the default time zone, so the same
        // stored millis can show a different day on a device in another zone.
        dob.setText(meManager.prefs.contains(PREF_DOB) ? new java.sql.Date(meManager.prefs.getLong(PREF_DOB, 0)).toString() : getString(R.string.settings_dob));
        dob.setOnClickListener(v -> {
            // A fresh sheet is made on every tap, each with its own callback.
            com.syrinex.payments.ui.compliance.ConfirmDateOfBirthBottomSheetFragment sheet = new com.syrinex.payments.ui.compliance.ConfirmDateOfBirthBottomSheetFragment();
            // The callback stores the date, sets the row's text directly instead of re-reading
            // preferences, then dismisses the sheet itself.
            sheet.callback = date -> {
                meManager.prefs.edit().putLong(PREF_DOB, date).apply();
                dob.setText(new java.sql.Date(date).toString());
                sheet.dismiss();
            };
            showFragmentDialog(sheet);
        });
        content.addView(dob);
        content.addView(row(this, R.id.settings_accounts, R.string.settings_accounts, com.syrinex.accountswitching.routing.AccountSwitchingRoutingActivity.class));
        content.addView(row(this, R.id.settings_linked_accounts, R.string.settings_linked_accounts, com.syrinex.xfamily.accountlinking.ui.AccountLinkingNativeAuthActivity.class));
        // Remaining cases: toolbar back (28), username sheet (34), help, terms and licences dialogs (13-15).
        androidx.appcompat.widget.Toolbar bar = new androidx.appcompat.widget.Toolbar(this);
        bar.setNavigationIcon(R.drawable.ic_back);
        // The helper gets the activity before the listener is attached, so a back tap always has a
        // target.
        ToolbarHelper toolbarHelper = new ToolbarHelper();
        toolbarHelper.activity = this;
        bar.setNavigationOnClickListener(new ActionClickListener(toolbarHelper, 28));
        // Index 0 puts the toolbar above every row, although it is created after most of them.
        content.addView(bar, 0);
        // The username row passes this activity to ActionClickListener rather than a screen class,
        // so the second row overload is used.
        content.addView(row(this, R.id.settings_username, R.string.profile_username, new ActionClickListener(this, 34)));
        // Help, terms and licences each open a dialog through DialogActionA.withText, differing
        // only in the dialog instance and the text resource.
        content.addView(row(this, R.id.settings_help, R.string.settings_help, v -> showFragmentDialog(DialogActionA.withText(new DialogActionA(), R.string.settings_help))));
        content.addView(row(this, R.id.settings_terms, R.string.settings_terms, v -> showFragmentDialog(DialogActionA.withText(new DialogActionB(), R.string.settings_terms))));
        content.addView(row(this, R.id.settings_licences, R.string.settings_licences, v -> showFragmentDialog(DialogActionA.withText(new DialogActionC(), R.string.settings_licences))));
        // The connection to the server, live while on (47); hide stops it (48).
        app.activity.XmppConnection connection = (app.activity.XmppConnection) singletons.xmppConnectionProvider.get();
        // The cast to OnClickListener picks the second overload: a bare null would match both
        // Class<?> and OnClickListener. The row starts with the off label and no tap action.
        TextView status = row(this, R.id.settings_connection, R.string.settings_connection_off, (android.view.View.OnClickListener) null);
        // The supplier reports on while the connection is not loggedOut; the two strings are the
        // on and off labels for status.
        FeatureController feature = new FeatureController(status, () -> !connection.loggedOut, R.string.settings_connection_on, R.string.settings_connection_off);
        feature.refresh();
        content.addView(status);
        // The hide row's listener is bound to the feature, not to the activity.
        content.addView(row(this, R.id.settings_connection_hide, R.string.settings_connection_hide, new ActionClickListener(feature, 48)));
        // The content view is set only after all rows and the toolbar are in place.
        setContentView(content);
    }

    /** A row of a settings list that opens screen (its RunnableHolder runs on the tap, ActionClickListener 46). */
    static TextView row(android.app.Activity activity, int id, int label, Class<?> screen) {
        // The tap action is wrapped in a RunnableHolder so that this overload can reuse the
        // OnClickListener overload below.
        RunnableHolder open = new RunnableHolder();
        open.runnable = () -> activity.startActivity(new Intent(activity, screen));
        return row(activity, id, label, new ActionClickListener(open, 46));
    }

    /** A row of a settings list that runs click. */
    static TextView row(android.app.Activity activity, int id, int label, android.view.View.OnClickListener click) {
        // A null click leaves the row without a tap action, as with the connection status row.
        TextView row = new TextView(activity);
        row.setId(id);
        row.setText(label);
        row.setOnClickListener(click);
        return row;
    }
}
