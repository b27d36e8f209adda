/*
 * The picker of group call participants: its state and its services, held as lazy values
 * (MediaUriList.injectParticipantPickerFields).
 */
package com.syrinex.calling.callhistory.group;

import app.activity.BaseActivity;
import app.activity.CacheProvider;
import app.activity.PickerState;

public class GroupCallParticipantPicker extends BaseActivity {
    public PickerState pickerState;
    public CacheProvider pickerHelper;
    public CacheProvider pickerNetwork;
    public CacheProvider pickerFlow;
    public CacheProvider pickerPrefs;
    public CacheProvider pickerCache;
    public CacheProvider journeyLogger;

    public GroupCallParticipantPicker() {
    }
}
