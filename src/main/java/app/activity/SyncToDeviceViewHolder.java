/*
 * Finds the sync-to-device checkbox in the given view once and keeps it, so later reads need no
 * view lookup.
 */
package app.activity;

import android.view.View;
import android.widget.CheckBox;

import com.syrinex.R;
import com.syrinex.yo.Conversation;

public final class SyncToDeviceViewHolder {

    public final CheckBox syncToDeviceCheckBox;

    public SyncToDeviceViewHolder(View view) {
        this.syncToDeviceCheckBox = (CheckBox) Conversation.requireView(view, R.id.sync_to_device);
    }
}
