/*
 * The new-contact form, from home's menu: a name, a number and "sync to device"
 * (SyncToDeviceViewHolder). Save keeps the contact in the app's contacts and, when the box is
 * checked, in the device's contacts as well (ContactsContract: a raw contact with its name and
 * phone rows), then closes the form.
 */
package com.syrinex.contact;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syrinex.R;

import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.SingletonHolder;
import app.activity.SyncToDeviceViewHolder;

public class NewContactActivity extends Activity {
    public SyncToDeviceViewHolder syncToDevice;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.new_contact_title);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText name = field(form, R.id.new_contact_name);
        EditText phone = field(form, R.id.new_contact_phone);
        CheckBox sync = new CheckBox(this);
        sync.setId(R.id.sync_to_device);
        sync.setText(R.string.new_contact_sync);
        form.addView(sync);
        Button save = new Button(this);
        save.setId(R.id.new_contact_save);
        save.setText(R.string.new_contact_save);
        // Both fields are read when Save is tapped, and empty text is passed on unchecked.
        save.setOnClickListener(v -> save(name.getText().toString(), phone.getText().toString()));
        form.addView(save);
        setContentView(form);
        // The holder wraps the finished form, and save reads its check box.
        syncToDevice = new SyncToDeviceViewHolder(form);
    }

    private EditText field(LinearLayout form, int id) {
        EditText field = new EditText(this);
        field.setId(id);
        form.addView(field);
        return field;
    }

    private void save(String name, String phone) {
        // The graph comes from the application, which must implement GeneratedComponentManager for
        // this cast to hold.
        SingletonHolder singletons = (SingletonHolder) ((GeneratedComponentManager) getApplication()).generatedComponent();
        ((ContactManager) singletons.contactManagerProvider.get()).saveContact(ContactManager.jidOf(phone), name, false);
        // The app's copy is saved first either way, keyed by the jid built from the typed number;
        // the device copy is written only when the box is checked.
        if (syncToDevice.syncToDeviceCheckBox.isChecked()) {
            ContentResolver resolver = getContentResolver();
            // An empty raw contact is inserted first to get its row id from the returned URI; the
            // data rows below need that id, so this order must stay.
            long rawId = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
            // Two data rows hang off the raw contact: the structured name with its display name,
            // and the phone number.
            insertData(resolver, rawId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name);
            insertData(resolver, rawId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        }
        // finish runs after the writes, which all happen on the main thread before the form
        // closes.
        finish();
    }

    private static void insertData(ContentResolver resolver, long rawId, String mimeType, String column, String value) {
        ContentValues values = new ContentValues();
        // RAW_CONTACT_ID ties the row to its raw contact, and MIMETYPE says which kind the value
        // column belongs to.
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
        values.put(ContactsContract.Data.MIMETYPE, mimeType);
        values.put(column, value);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
    }
}
