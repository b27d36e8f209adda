/*
 * The contact picker screen (ForwardBuilder and the chat's Forward name it by class name): hosts a
 * ContactPickerFragment that sends a text to the picked chats. The text is the forwarded message's
 * (extra EXTRA_FORWARD_ROW_ID, the message's row) or, for a share from another app
 * (ACTION_SEND of text/plain), the shared EXTRA_TEXT.
 */
package com.syrinex.contact.picker;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.GeneratedComponentManager;
import app.activity.MessageData;
import app.activity.MessageStore;
import app.activity.SingletonHolder;

public class ContactPicker extends AppCompatActivity {
    public static final String EXTRA_FORWARD_ROW_ID = "forward_row_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactPickerFragment picker = new ContactPickerFragment();
        Intent intent = getIntent();
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            picker.forwardText = intent.getStringExtra(Intent.EXTRA_TEXT);
        } else {
            SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) getApplicationContext()).generatedComponent();
            MessageData message = ((MessageStore) graph.messageStoreProvider.get()).getMessage(intent.getLongExtra(EXTRA_FORWARD_ROW_ID, -1));
            picker.forwardText = message == null ? null : message.getText();
        }
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, picker).commitNow();
    }
}
