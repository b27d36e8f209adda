/*
 * Drives the new-contact form from home's menu and checks where a saved contact goes: into the
 * app's ContactManager in both cases, and also into the device's contacts data when the sync box
 * is checked. save opens the form, fills name and phone, sets the box and taps save. deviceData
 * then reads the inserts that the shadow content resolver recorded. The single test runs inside a
 * Relay, whose started app gives the graph that the ContactManager is read from.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.provider.ContactsContract;
import android.widget.CheckBox;
import android.widget.EditText;

import com.syrinex.contact.NewContactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

import app.activity.ContactManager;
import app.activity.SingletonHolder;

/** The new-contact form from home: "sync to device" puts the contact in the device's contacts too. */
@RunWith(RobolectricTestRunner.class)
public class SyncToDeviceTest {
    private SingletonHolder graph;

    /**
     * Goes from home's menu item to the form that Relay.next gives back. It sets both fields and
     * the checkbox before the click, so the save reads the intended values.
     */
    private NewContactActivity save(HomeActivity home, String name, String phone, boolean sync) {
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_new_contact));
        NewContactActivity form = Relay.next(home, NewContactActivity.class);
        ((EditText) form.findViewById(R.id.new_contact_name)).setText(name);
        ((EditText) form.findViewById(R.id.new_contact_phone)).setText(phone);
        ((CheckBox) form.findViewById(R.id.sync_to_device)).setChecked(sync);
        // The click saves. The caller checks the returned form, for instance that it is finishing,
        // and reads its content resolver for inserts.
        form.findViewById(R.id.new_contact_save).performClick();
        return form;
    }

    /** The values of the rows inserted into the device's contacts data. */
    private static List<ContentValues> deviceData(NewContactActivity form) {
        List<ContentValues> rows = new ArrayList<>();
        // The insert log holds every insert made through this resolver so far, not only the ones
        // from the latest form.
        for (ShadowContentResolver.InsertStatement insert : Shadows.shadowOf(form.getContentResolver()).getInsertStatements()) {
            // Inserts to any other URI are left out, so only data rows such as the name and the
            // phone number are counted.
            if (insert.getUri().equals(ContactsContract.Data.CONTENT_URI)) {
                rows.add(insert.getContentValues());
            }
        }
        return rows;
    }

    @Test
    public void checkedSyncSavesToTheDeviceAndUncheckedOnlyToTheApp() throws Exception {
        // try-with-resources closes the relay even when an assertion fails.
        try (Relay relay = new Relay()) {
            graph = Relay.graph(relay.startApp());
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ContactManager contacts = (ContactManager) graph.contactManagerProvider.get();

            NewContactActivity form = save(home, "Carol", "15550000005", true);
            assertTrue(form.isFinishing());
            // The app keeps its contacts keyed by the JID that jidOf builds from the phone number.
            assertEquals("Carol", contacts.getContact(ContactManager.jidOf("15550000005")).name);
            List<ContentValues> rows = deviceData(form);
            // With sync checked, two data rows are expected: the name first, then the phone.
            assertEquals(2, rows.size());
            assertEquals("Carol", rows.get(0).getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
            assertEquals("15550000005", rows.get(1).getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER));
            // Both rows carry the same RAW_CONTACT_ID, so they belong to one device contact.
            assertEquals(rows.get(0).getAsLong(ContactsContract.Data.RAW_CONTACT_ID), rows.get(1).getAsLong(ContactsContract.Data.RAW_CONTACT_ID));

            NewContactActivity unsynced = save(home, "Dave", "15550000006", false);
            assertEquals("Dave", contacts.getContact(ContactManager.jidOf("15550000006")).name);
            // The count is still 2: those are Carol's two rows, and Dave's unsynced save added
            // none.
            assertEquals(2, deviceData(unsynced).size());
        }
    }
}
