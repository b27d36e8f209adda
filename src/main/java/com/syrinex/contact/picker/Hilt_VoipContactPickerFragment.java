/*
 * Injection base of the group-call participant picker: its fields are filled once, on attach,
 * through ActivityComponentImpl.injectVoipContactPickerFragment.
 */
package com.syrinex.contact.picker;

import android.content.Context;

import app.activity.ActivityComponentImpl;

public abstract class Hilt_VoipContactPickerFragment extends ContactPickerFragment {
    private boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ActivityComponentImpl.injectVoipContactPickerFragment((VoipContactPickerFragment) this);
        }
    }
}
