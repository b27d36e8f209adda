/*
 * The picker of group call participants: its state and its services, held as lazy values
 * (MediaUriList.injectParticipantPickerFields).
 */
package com.syrinex.calling.callhistory.group;

import app.activity.BaseActivity;
import app.activity.PickerState;
import dagger.Lazy;

public class GroupCallParticipantPicker extends BaseActivity {
    public PickerState pickerState;
    public Lazy pickerHelper;
    public Lazy pickerNetwork;
    public Lazy pickerFlow;
    public Lazy pickerPrefs;
    public Lazy pickerCache;
    public Lazy journeyLogger;

    public GroupCallParticipantPicker() {
    }
}
