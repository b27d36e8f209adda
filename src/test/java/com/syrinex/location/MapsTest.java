/*
 * Drives the chat's location picker, the business directory's set-location and map screens, and a
 * group's live-locations screen as Robolectric activities against a Relay started fresh for each
 * test. start() gives the shadow LocationManager a GPS fix at 52.5, 13.4, so every "my location"
 * tap resolves there, and the sent geo text and the directory map's centre are checked against
 * those numbers. Each test moves between screens by taking the next started Intent from the
 * previous activity's shadow and building the next activity from it. Touches reach the map through
 * its MapTouchInterceptor parent, using events made by touch().
 */
package com.syrinex.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.syrinex.ConversationActivity;
import com.syrinex.HomeActivity;
import com.syrinex.R;
import com.syrinex.Relay;
import com.syrinex.businessdirectory.view.activity.BusinessDirectoryActivity;
import com.syrinex.businessdirectory.view.activity.BusinessDirectoryMapViewActivity;
import com.syrinex.businessdirectory.view.activity.DirectorySetLocationMapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import app.activity.BaseMapView;
import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.MapTouchInterceptor;
import app.activity.SingletonHolder;
import relay.RelayPeer;

/** The location picker from a chat's attach menu, its map's drag and tracking handling, a group's live locations and the business directory's maps. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    private Relay relay;
    private Context app;

    @Before
    public void start() throws Exception {
        relay = new Relay();
        app = relay.startApp();
        // The fix must be in place before any activity asks for it, so it is set here ahead of
        // each test's own setup; only GPS_PROVIDER gets one.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.5);
        here.setLongitude(13.4);
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @After
    public void stop() {
        relay.close();
    }

    /**
     * One pointer, down time 0, event time now and meta state 0; the interceptor needs only the
     * action and the coordinates.
     */
    private static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    @Test
    public void attachLocationSendsTheFollowedPlaceAndADragDropsIt() throws Exception {
        // The peer plays the contact; its inbox fills only when receive() is called, which the
        // await below does on each poll.
        RelayPeer alice = relay.peer("15550000002");
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, ConversationActivity.intentFor(app, ContactManager.jidOf("15550000002"))).setup().get();
        chat.findViewById(R.id.input_attach_button).performClick();
        PopupMenu attach = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with item 0, the entry that starts the picker,
        // instead of clicking a view inside the popup.
        Shadows.shadowOf(attach).getOnMenuItemClickListener().onMenuItemClick(attach.getMenu().getItem(0));
        Intent open = Shadows.shadowOf(chat).getNextStartedActivity();
        // Built from the Intent the chat started; LocationPicker2 is held as a LocationPicker,
        // whose pickerState and dragging fields the test reads.
        LocationPicker picker = Robolectric.buildActivity(LocationPicker2.class, open).setup().get();

        picker.findViewById(R.id.my_location).performClick();
        assertTrue(picker.pickerState.following);
        assertEquals(R.drawable.btn_myl_active, Shadows.shadowOf(picker.pickerState.myLocationButton.getDrawable()).getCreatedFromResId());
        assertEquals("My location", ((TextView) picker.findViewById(R.id.address)).getText().toString());
        // Runs the work posted while following starts, before any touch arrives.
        ShadowLooper.idleMainLooper();

        MapTouchInterceptor map = (MapTouchInterceptor) picker.pickerState.map.getParent();
        // Moves of threshold / 2 and threshold * 2 fall on either side of it: with a threshold of
        // 20 px the first move goes to x 110 and is no drag, the second goes to x 140 and is.
        float threshold = picker.getResources().getDimension(R.dimen.dimen06b0);
        map.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        map.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100 + threshold / 2, 100));
        assertNull(picker.pickerState.selectedPlace);
        assertFalse("a move shorter than the threshold is no drag", picker.dragging);
        map.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100 + threshold * 2, 100));
        assertTrue(picker.dragging);
        assertEquals(View.VISIBLE, picker.pickerState.addressPanel.getVisibility());
        // ACTION_UP ends the drag: the address panel goes GONE while the address text stays
        // VISIBLE.
        map.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100 + threshold * 2, 100));
        assertFalse(picker.dragging);
        assertEquals(View.GONE, picker.pickerState.addressPanel.getVisibility());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.address).getVisibility());

        // Sending finishes the picker at once, but delivery is asynchronous, so the await keeps
        // fetching; an IOException from receive() counts as not yet delivered.
        picker.findViewById(R.id.send).performClick();
        assertTrue(picker.isFinishing());
        Relay.await(() -> {
            try {
                alice.receive();
            } catch (Exception e) {
                return false;
            }
            return !alice.inbox.isEmpty();
        });
        // Index 2 of an inbox entry is the message text; it must be the geo text of the fix at
        // 52.5, 13.4.
        assertEquals("geo:52.5,13.4", alice.inbox.get(0)[2]);
    }

    @Test
    public void theBusinessDirectorySetsTheLocationAndOpensItsMapThere() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_business_directory));
        BusinessDirectoryActivity directory = Robolectric.buildActivity(BusinessDirectoryActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        directory.findViewById(R.id.directory_set_location).performClick();
        Intent set = Shadows.shadowOf(directory).getNextStartedActivity();
        DirectorySetLocationMapActivity setter = Robolectric.buildActivity(DirectorySetLocationMapActivity.class, set).setup().get();
        setter.findViewById(R.id.my_location).performClick();
        setter.findViewById(R.id.send).performClick();
        Shadows.shadowOf(directory).receiveResult(set, Activity.RESULT_OK, Shadows.shadowOf(setter).getResultIntent());
        directory.findViewById(R.id.directory_map).performClick();
        BaseMapView map = Robolectric.buildActivity(BusinessDirectoryMapViewActivity.class, Shadows.shadowOf(directory).getNextStartedActivity()).setup().get().map;
        // A delta of 0 asks for the map centre to be exactly the seeded fix.
        assertEquals(52.5, map.latitude, 0);
        assertEquals(13.4, map.longitude, 0);
    }

    @Test
    public void myLocationStopsFollowingOnASecondTapAndATouchWhileRecenteringStopsIt() {
        // Built from a bare Intent with only a jid extra, so no chat screen is needed.
        LocationPicker picker = Robolectric.buildActivity(LocationPicker2.class, new Intent().putExtra("jid", "15550000002")).setup().get();
        picker.findViewById(R.id.my_location).performClick();
        picker.findViewById(R.id.my_location).performClick();
        assertFalse(picker.pickerState.following);
        assertEquals(R.drawable.btn_compass_mode_tilt, Shadows.shadowOf(picker.pickerState.myLocationButton.getDrawable()).getCreatedFromResId());

        picker.findViewById(R.id.my_location).performClick();
        assertTrue(picker.pickerState.recentering);
        ((View) picker.pickerState.map.getParent()).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        assertFalse(picker.pickerState.following);
        assertEquals(R.drawable.btn_myl, Shadows.shadowOf(picker.pickerState.myLocationButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void groupLiveLocationsListMembersByNameAndRenameThemOnContactChanges() throws Exception {
        // The peer creates group "Trip" with a limit of 10 and members Relay.ME and 15550000003.
        relay.peer("15550000002").createGroup("15550000002-1", "Trip", 10, Relay.ME, "15550000003");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The application Context is cast to reach the generated component, whose providers give
        // the same GroupStore and ContactManager the app uses.
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) app).generatedComponent();
        // The chat opens only after the group store has its participants; opened earlier, its
        // members list could be empty.
        Relay.await(() -> !((app.activity.GroupStore) graph.groupStoreProvider.get()).getParticipants(ContactManager.jidOf("15550000002-1")).isEmpty());
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, ConversationActivity.intentFor(app, ContactManager.jidOf("15550000002-1"))).setup().get();
        Shadows.shadowOf(chat).clickMenuItem(R.id.members);
        GroupChatLiveLocationsActivity2 live = Robolectric.buildActivity(GroupChatLiveLocationsActivity2.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        TextView members = live.findViewById(R.id.members);
        // With no contact saved, the member shows by number.
        assertTrue(members.getText().toString().contains("15550000003"));

        ((ContactManager) graph.contactManagerProvider.get()).saveContact(ContactManager.jidOf("15550000003"), "Bob", false);
        // Lets the contact change reach the live-locations screen before its members text is read
        // again.
        ShadowLooper.idleMainLooper();
        assertTrue(members.getText().toString().contains("Bob"));
        live.findViewById(R.id.my_location).performClick();
        assertTrue(live.mapState.following);
        assertEquals(View.VISIBLE, live.mapState.myLocationView.getVisibility());
        assertNotNull(home);
    }
}
