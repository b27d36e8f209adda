/*
 * The status viewer: the contacts' status items it pages through, and what each contact's page
 * starts with (contact source, initial state, callback).
 */
package com.syrinex.status.playback;

import androidx.fragment.app.FragmentActivity;

import app.activity.ContactSource;
import app.activity.StatusItems;

public class StatusPlaybackActivity extends FragmentActivity {
    public final StatusItems statusItems = new StatusItems();
    public ContactSource contactSource;
    public int initialState;
    public Object callback;
}
