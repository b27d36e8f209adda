/*
 * Exercises screens reached from Settings. Before each test, a fresh Relay, app and HomeActivity
 * are started, and Settings is opened from the settings menu item; the Relay is closed after each
 * test. open clicks a Settings row and returns the activity that the click started. The tests
 * cover the passkey education screen's skip and create paths, the date of birth sheet, the phone
 * number's country picker (picked by result and by search), three help dialogs with the username
 * sheet and toolbar back, and the connection status row.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.syrinex.passkey.PasskeyCreateEducationScreen;
import com.syrinex.payments.ui.compliance.ConfirmDateOfBirthBottomSheetFragment;
import com.syrinex.phonematching.CountryPicker;
import com.syrinex.phonematching.PhoneNumberActivity;
import com.syrinex.settings.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

/** Settings: passkey education (create, skip), date of birth, the phone number's country and its search, help dialogs, username, back, connection row. */
@RunWith(RobolectricTestRunner.class)
public class PasskeyDobCountryTest {
    private Relay relay;
    private Settings settings;

    @Before
    public void startSettings() throws Exception {
        relay = new Relay();
        relay.startApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_settings));
        settings = Relay.next(home, Settings.class);
    }

    @After
    public void stop() {
        relay.close();
    }

    /**
     * Clicks the row, then uses Relay.next to build the activity that Settings started, cast to
     * the type asked for.
     */
    private <T extends android.app.Activity> T open(int row, Class<T> type) {
        settings.findViewById(row).performClick();
        return Relay.next(settings, type);
    }

    @Test
    public void passkeyIsCreatedOrSkipped() throws Exception {
        // The passkey row is opened twice, so skip and create each run on their own screen
        // instance.
        PasskeyCreateEducationScreen skip = open(R.id.settings_passkeys, PasskeyCreateEducationScreen.class);
        skip.findViewById(R.id.passkey_skip).performClick();
        assertEquals(21, skip.passkeyLogger.lastCode);
        assertTrue(skip.isFinishing());
        PasskeyCreateEducationScreen create = open(R.id.settings_passkeys, PasskeyCreateEducationScreen.class);
        create.findViewById(R.id.passkey_create).performClick();
        // Create finishes asynchronously, so the test waits for isFinishing before reading the
        // stored passkey. The "" default makes a missing preference fail the "passkey-" prefix
        // check.
        Relay.await(create::isFinishing);
        assertTrue(create.meManager.prefs.getString(PasskeyCreateEducationScreen.PREF_PASSKEY, "").startsWith("passkey-"));
    }

    @Test
    public void confirmedDateOfBirthReachesItsCallback() {
        settings.findViewById(R.id.settings_dob).performClick();
        // The click only schedules the sheet's transaction; running pending transactions puts the
        // sheet in the fragment list so that get(0) finds it.
        settings.getSupportFragmentManager().executePendingTransactions();
        ConfirmDateOfBirthBottomSheetFragment sheet = (ConfirmDateOfBirthBottomSheetFragment) settings.getSupportFragmentManager().getFragments().get(0);
        ((DatePicker) sheet.getDialog().findViewById(R.id.dob_picker)).updateDate(1990, 4, 17);
        sheet.getDialog().findViewById(R.id.dob_confirm).performClick();
        assertTrue(sheet.confirmed);
        assertEquals("1990-05-17", ((TextView) settings.findViewById(R.id.settings_dob)).getText().toString());
    }

    @Test
    public void countryPickedComesBackToThePhoneNumber() {
        PhoneNumberActivity phone = open(R.id.settings_phone_number, PhoneNumberActivity.class);
        phone.findViewById(R.id.phone_country).performClick();
        // The intent the phone screen sent is taken and the picker is built from it by hand, so
        // the same intent can be handed back together with the result.
        Intent toPicker = Shadows.shadowOf(phone).getNextStartedActivity();
        CountryPicker picker = Robolectric.buildActivity(CountryPicker.class, toPicker).setup().get();
        ListView list = picker.findViewById(R.id.country_picker_list);
        // The item position is DE's index in Locale.getISOCountries, which assumes the picker
        // lists countries in that array's order.
        list.performItemClick(null, java.util.Arrays.asList(java.util.Locale.getISOCountries()).indexOf("DE"), 0);
        picker.findViewById(R.id.country_picker_done).performClick();
        // Delivers the picker's result code and intent to the phone screen as if the picker had
        // returned, so the screen handles the chosen country.
        Shadows.shadowOf(phone).receiveResult(toPicker, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        assertEquals("DE", ((Button) phone.findViewById(R.id.phone_country)).getText().toString());
    }

    @Test
    public void countrySearchFiltersAndClearShowsAllAgain() throws Exception {
        PhoneNumberActivity phone = open(R.id.settings_phone_number, PhoneNumberActivity.class);
        phone.findViewById(R.id.phone_country).performClick();
        // Relay.next starts the picker here instead, because no result needs to be routed back in
        // this test.
        CountryPicker picker = Relay.next(phone, CountryPicker.class);
        ListView list = picker.findViewById(R.id.country_picker_list);
        picker.findViewById(R.id.country_picker_search).performClick();
        picker.getSupportFragmentManager().executePendingTransactions();
        android.app.Dialog search = ((androidx.fragment.app.DialogFragment) picker.getSupportFragmentManager().getFragments().get(0)).getDialog();
        ((TextView) search.findViewById(R.id.picker_search_query)).setText("DE");
        // Filtering follows the text change, so the test waits until exactly one row is left;
        // clicking position 0 then selects DE.
        Relay.await(() -> list.getCount() == 1);
        list.performItemClick(null, 0, 0);
        assertEquals("DE", picker.selected);
        search.findViewById(R.id.picker_search_clear).performClick();
        // Clearing the search brings back one row per ISO country code and empties the query
        // field.
        Relay.await(() -> list.getCount() == java.util.Locale.getISOCountries().length);
        assertEquals("", ((TextView) search.findViewById(R.id.picker_search_query)).getText().toString());
    }

    @Test
    public void settingsDialogsCloseUsernameSheetOpensAndToolbarGoesBack() {
        androidx.fragment.app.FragmentManager fragments = settings.getSupportFragmentManager();
        // rows and kinds are parallel arrays: clicking rows[i] must show a dialog fragment whose
        // class is exactly kinds[i]. Its OK button must remove it, which leaves the fragment list
        // empty so get(0) finds the next dialog.
        int[] rows = {R.id.settings_help, R.id.settings_terms, R.id.settings_licences};
        Class<?>[] kinds = {app.activity.DialogActionA.class, app.activity.DialogActionB.class, app.activity.DialogActionC.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            fragments.executePendingTransactions();
            androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) fragments.getFragments().get(0);
            assertEquals(kinds[i], dialog.getClass());
            dialog.getDialog().findViewById(R.id.dialog_action_ok).performClick();
            fragments.executePendingTransactions();
            assertTrue(fragments.getFragments().isEmpty());
        }
        settings.findViewById(R.id.settings_username).performClick();
        fragments.executePendingTransactions();
        assertTrue(fragments.getFragments().get(0) instanceof com.syrinex.profile.SetUsernameBottomSheet);
        // The toolbar is found as the first child of the profile row's parent. Every child of the
        // toolbar is clicked, so whichever one is the navigation button finishes Settings.
        androidx.appcompat.widget.Toolbar bar = (androidx.appcompat.widget.Toolbar) ((android.view.ViewGroup) settings.findViewById(R.id.settings_profile).getParent()).getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).performClick();
        }
        assertTrue(settings.isFinishing());
    }

    @Test
    public void connectionRowFollowsTheConnectionWhileOnAndHideStopsIt() {
        TextView status = settings.findViewById(R.id.settings_connection);
        // Clicking the row starts it following the connection, after which it reads Connected.
        status.performClick();
        assertEquals("Connected", status.getText().toString());
        app.activity.XmppConnection connection = (app.activity.XmppConnection) settings.singletons.xmppConnectionProvider.get();
        // Setting loggedOut on the connection singleton and idling the looper for one second lets
        // the row pick up the change and show Offline.
        connection.loggedOut = true;
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("Offline", status.getText().toString());
        // Hide makes the row GONE; loggedOut is then set back to false.
        settings.findViewById(R.id.settings_connection_hide).performClick();
        assertEquals(android.view.View.GONE, status.getVisibility());
        connection.loggedOut = false;
    }
}
