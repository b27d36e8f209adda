/*
 * Exercises the calling screens end to end under Robolectric: each test starts the app against a
 * fresh Relay, takes the ContactManager and CallManager singletons from the component graph, and
 * builds HomeActivity. Screens are reached the way a user reaches them: a view is clicked, the
 * intent it started is read through Shadows, and the next activity is built from that intent.
 * Conditions that may not hold at once, such as list counts and row texts, are checked with
 * Relay.await. The contacts and calls fields let a test rename a contact or read the current call
 * in the middle of a flow.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.Fragment;

import com.syrinex.calling.callhistory.CallLogActivity;
import com.syrinex.contact.picker.VoipContactPickerActivity;
import com.syrinex.contact.picker.VoipContactPickerFragment;
import com.syrinex.contact.picker.calling.internal.AddParticipantsSuggestionDialog;
import com.syrinex.voipcalling.VoipActivityV2;

import app.activity.CallManager;
import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.SingletonHolder;

/** The Calls tab, the call log, the call screen, the group-call picker and the add-participant dialog. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    /**
     * Created fresh before every test and closed after it, so no server state carries between
     * tests.
     */
    private Relay relay;
    private HomeActivity home;
    /**
     * Used after setup to rename contacts while screens are open, which shows that rows follow
     * contact changes.
     */
    private ContactManager contacts;
    /**
     * Gives direct access to the ongoing call, read through currentCall.participants, and to
     * startCall without going through the UI.
     */
    private CallManager calls;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        // startApp returns the application, which is also the generated component manager; its
        // component is cast to SingletonHolder to reach the providers.
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) relay.startApp()).generatedComponent();
        contacts = (ContactManager) graph.contactManagerProvider.get();
        calls = (CallManager) graph.callManagerProvider.get();
        // Alice and Bob are saved before HomeActivity is built, so every screen below shows their
        // names rather than their numbers.
        contacts.saveContact(ContactManager.jidOf("15550000002"), "Alice", false);
        contacts.saveContact(ContactManager.jidOf("15550000003"), "Bob", false);
        // setup() drives the activity through create, start and resume, so its views exist and can
        // be clicked.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /** Alice makes a group with the user and Bob; it shows in the chats, and no picker lists it as a person. */
    private void groupOfAliceAndBob() throws Exception {
        // Alice's peer creates a group named "Team" with the user and Bob as members.
        relay.peer("15550000002").createGroup("15550000002-1", "Team", 256, Relay.ME, "15550000003");
        // The chats list holds only this group, so a count of 1 means the group has reached the
        // user.
        Relay.await(() -> ((ListView) home.findViewById(android.R.id.list)).getAdapter().getCount() == 1);
    }

    private ListView callsTab() {
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(HomeActivity.TAB_CALLS).performClick();
        // Runs the work posted by the tab click before calls_list is looked up.
        ShadowLooper.idleMainLooper();
        return home.findViewById(R.id.calls_list);
    }

    private static String row(ListView list, int position) {
        // Passing null as convertView builds a fresh row each time, so the text is current even if
        // the list has not redrawn; the row itself is the TextView.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    private VoipActivityV2 callScreen(android.app.Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call started must be read
        // exactly once.
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(VoipActivityV2.class.getName(), started.getComponent().getClassName());
        // Built from the started intent so the call screen receives whatever extras the caller put
        // in it.
        return Robolectric.buildActivity(VoipActivityV2.class, started).setup().get();
    }

    @Test
    public void callFromChatIsLoggedListedInCallsTabAndCallLogWhichRefresh() throws Exception {
        // A message from Alice gives the user a chat row to open.
        relay.peer("15550000002").send(Relay.ME, "Call me");
        ListView chats = home.findViewById(android.R.id.list);
        Relay.await(() -> chats.getAdapter().getCount() == 1);
        chats.getAdapter().getView(0, null, chats).performClick();
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        // The call item in the chat's menu starts a one-to-one call with Alice.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_call));

        VoipActivityV2 call = callScreen(chat);
        // The layout manager's container holds one cell per participant, so child 0 is Alice's
        // cell.
        ViewGroup cells = call.callGrid.layoutManager.container;
        assertEquals("Alice", ((TextView) cells.getChildAt(0)).getText().toString());
        // The grid's layout passes size its cell (LayoutChangeDispatcher 4 the width, 3 the height).
        call.callGrid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        // With one participant the single cell takes the whole grid: 400 wide and 600 high, as the
        // next two asserts check.
        call.callGrid.layout(0, 0, 400, 600);
        assertEquals(400, cells.getChildAt(0).getLayoutParams().width);
        assertEquals(600, cells.getChildAt(0).getLayoutParams().height);
        // Ending the call must finish the call screen.
        call.findViewById(R.id.call_end).performClick();
        assertTrue(call.isFinishing());

        // The ended call should now appear as one row in the Calls tab, led by the contact's name.
        ListView tab = callsTab();
        Relay.await(() -> tab.getAdapter().getCount() == 1);
        assertTrue(row(tab, 0).startsWith("Alice"));
        // Renaming Alice while the tab is open must update the existing row without reopening the
        // tab.
        contacts.saveContact(ContactManager.jidOf("15550000002"), "Alicia", false);
        Relay.await(() -> row(tab, 0).startsWith("Alicia"));

        // Clicking the call row opens the call log for that entry.
        tab.performItemClick(tab.getAdapter().getView(0, null, tab), 0, 0);
        CallLogActivity log = Robolectric.buildActivity(CallLogActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ListView logList = log.findViewById(android.R.id.list);
        Relay.await(() -> logList.getAdapter().getCount() == 1);
        // A group call with Alice and Bob is started straight through CallManager, with the log
        // screen as the starting context.
        calls.startCall(log, java.util.Arrays.asList(ContactManager.jidOf("15550000002"), ContactManager.jidOf("15550000003")));
        // The log gains one entry (1 to 2) while the Calls tab gains two rows (1 to 3), and both
        // must update while they are open.
        Relay.await(() -> logList.getAdapter().getCount() == 2 && tab.getAdapter().getCount() == 3);
    }

    /**
     * Opens the group-call picker from the Calls tab and returns its fragment, failing the test if
     * the picker activity holds no VoipContactPickerFragment.
     */
    private VoipContactPickerFragment openPicker() {
        callsTab();
        home.findViewById(R.id.new_group_call).performClick();
        VoipContactPickerActivity screen = Robolectric.buildActivity(VoipContactPickerActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VoipContactPickerFragment) {
                return (VoipContactPickerFragment) fragment;
            }
        }
        throw new AssertionError("no picker");
    }

    private static void tap(VoipContactPickerFragment picker, int position) {
        // Each tap builds the row fresh through getView and clicks it, so it needs no laid-out
        // list.
        ListView list = picker.requireView().findViewById(R.id.contact_picker_list);
        list.getAdapter().getView(position, null, list).performClick();
    }

    @Test
    public void groupCallPickerSearchesPicksAndStartsTheCall() throws Exception {
        // The group exists before the picker opens, so the count below also proves that the group
        // is not listed as a person.
        groupOfAliceAndBob();
        VoipContactPickerFragment picker = openPicker();
        ListView list = picker.requireView().findViewById(R.id.contact_picker_list);
        // Two rows: Alice and Bob.
        assertEquals(2, list.getAdapter().getCount());
        // A contact renamed while the picker is open: its shown row follows.
        contacts.saveContact(ContactManager.jidOf("15550000002"), "Alicia", false);
        Relay.await(() -> ((TextView) list.getChildAt(0)).getText().toString().equals("Alicia"));
        ((TextView) picker.requireView().findViewById(R.id.contact_picker_search)).setText("bo");
        // The lower-case query "bo" still keeps Bob, so the filter leaves one row.
        assertEquals(1, list.getAdapter().getCount());
        // The search journey logger must have recorded event 22 once the search ran.
        assertTrue(picker.searchUserJourneyLogger.events.contains(22));
        // In the filtered list, position 0 is Bob.
        tap(picker, 0);
        ((TextView) picker.requireView().findViewById(R.id.contact_picker_search)).setText("");
        // With the search cleared, position 0 is Alicia again, so both contacts end up selected.
        tap(picker, 0);
        android.widget.CheckedTextView row = (android.widget.CheckedTextView) list.getAdapter().getView(0, null, list);
        // A selected row is checked and draws a check mark.
        assertTrue(row.isChecked() && row.getCheckMarkDrawable() != null);
        androidx.appcompat.widget.Toolbar toolbar = ((VoipContactPickerActivity) picker.requireActivity()).toolbar;
        assertTrue(toolbar.isShown());
        // The subtitle is the plural resource text formatted with the selected count and the
        // limit.
        assertEquals("plurals00ce 2 32", toolbar.getSubtitle().toString());
        // Confirming the selection starts the call with everyone who was picked.
        picker.requireView().findViewById(R.id.add_to_call_button_stub).performClick();

        VoipActivityV2 call = callScreen(picker.requireActivity());
        // Two cells on the call screen and two participants in the call, one for each picked
        // contact.
        assertEquals(2, call.callGrid.layoutManager.container.getChildCount());
        assertEquals(2, calls.currentCall.participants.size());
    }

    @Test
    public void pickingPastTheLimitIsRefused() throws Exception {
        // Adds 31 contacts with numbers from 15550000010 to 15550000040, for 33 contacts in all
        // with Alice and Bob.
        for (int i = 10; i < 41; i++) {
            contacts.saveContact(ContactManager.jidOf("155500000" + i), "Contact " + i, false);
        }
        VoipContactPickerFragment picker = openPicker();
        // Taps all 33 rows, one more than the limit allows.
        for (int i = 0; i < 33; i++) {
            tap(picker, i);
        }
        // Only the first 32 taps are kept; the 33rd is refused.
        assertEquals(32, picker.selectedContacts.size());
        // The refusal is shown as a toast built from the plural resource with the limit.
        assertEquals("plurals0192 32", ShadowToast.getTextOfLatestToast());
        // Tapping an already selected row deselects it, dropping the count to 31.
        tap(picker, 0);
        assertEquals(31, picker.selectedContacts.size());
    }

    @Test
    public void suggestionsDialogAddsATappedContactToTheCall() throws Exception {
        groupOfAliceAndBob();
        // The call starts with Alice alone, so Bob is the only member of the group left to
        // suggest.
        calls.startCall(home, java.util.Collections.singletonList(ContactManager.jidOf("15550000002")));
        VoipActivityV2 call = callScreen(home);
        call.findViewById(R.id.call_add_participant).performClick();
        // Lets the dialog fragment's transaction run so findFragmentByTag can see it.
        ShadowLooper.idleMainLooper();
        AddParticipantsSuggestionDialog dialog = (AddParticipantsSuggestionDialog) call.getSupportFragmentManager().findFragmentByTag("add_participants");
        // Waits both for the dialog's view to be built and for its single suggestion row to
        // appear.
        Relay.await(() -> dialog.suggestionLayout != null && dialog.suggestionLayout.getChildCount() == 1);
        LinearLayout rows = dialog.suggestionLayout;
        // The suggestion rows sit in a ScrollView, so a long list can scroll.
        assertTrue(rows.getParent() instanceof android.widget.ScrollView);
        assertEquals("Bob", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // A tapped suggestion joins the current call at once and gets the second cell in the grid.
        assertEquals(2, calls.currentCall.participants.size());
        assertEquals("Bob", ((TextView) call.callGrid.layoutManager.container.getChildAt(1)).getText().toString());
    }
}
