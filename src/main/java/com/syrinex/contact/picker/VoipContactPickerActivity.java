/*
 * The "new group call" screen of the Calls tab: it hosts the participant picker
 * (VoipContactPickerFragment) with the default limit.
 */
package com.syrinex.contact.picker;

import android.os.Bundle;

import com.syrinex.R;

import app.activity.BaseListActivity;

public class VoipContactPickerActivity extends BaseListActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.new_group_call);
        android.widget.FrameLayout content = new android.widget.FrameLayout(this);
        content.setId(R.id.contact_picker_container);
        setContentView(content);
        if (bundle == null) {
            VoipContactPickerFragment picker = new VoipContactPickerFragment();
            picker.setArguments(new Bundle());
            getSupportFragmentManager().beginTransaction().add(R.id.contact_picker_container, picker).commitNow();
        }
    }
}
