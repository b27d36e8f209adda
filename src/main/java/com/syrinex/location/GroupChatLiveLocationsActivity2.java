/*
 * A group's live locations, opened from the group chat's menu with the group's address (extra
 * "jid"): a map (the device's part: a MapTrackingView stand-in of type 1) and the members whose
 * locations it shows, by name; the names are read again when a contact changes (ActionDispatcher
 * 22). "My location" follows the device (tracking mode 1); a second tap stops following (mode 0).
 */
package com.syrinex.location;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMapOptions;
import com.syrinex.R;

import java.util.ArrayList;
import java.util.List;

import app.activity.ActionDispatcher;
import app.activity.BaseListActivity;
import app.activity.ChatItem;
import app.activity.ContactManager;
import app.activity.GroupStore;
import app.activity.ListState;
import app.activity.MapFragmentState;
import app.activity.MapTrackingView;

public class GroupChatLiveLocationsActivity2 extends BaseListActivity {
    public final MapFragmentState mapState = new MapFragmentState();
    public ImageView locationButton;
    private final ActionDispatcher contactsObserver = new ActionDispatcher(mapState, 22);
    private ContactManager contactManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        contactManager = (ContactManager) singletons.contactManagerProvider.get();
        GroupStore groupStore = (GroupStore) singletons.groupStoreProvider.get();
        ChatItem group = ContactManager.jidOf(getIntent().getStringExtra("jid"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        MapTrackingView map = new MapTrackingView(this, new GoogleMapOptions(), this, 1);
        mapState.myLocationView = new ImageView(this);
        locationButton = new ImageView(this);
        locationButton.setId(R.id.my_location);
        locationButton.setImageResource(R.drawable.btn_myl);
        locationButton.setOnClickListener(view -> map.setTrackingMode(mapState.following ? 2 : 1));
        TextView members = new TextView(this);
        members.setId(R.id.members);
        mapState.mapUpdater = () -> {
            List<String> names = new ArrayList<>();
            for (ChatItem member : groupStore.getParticipants(group)) {
                names.add(ListState.formatName(null, contactManager.getContact(member)));
            }
            members.setText(android.text.TextUtils.join("\n", names));
        };
        root.addView(map, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(mapState.myLocationView);
        root.addView(locationButton);
        root.addView(members);
        setContentView(root);
        mapState.mapUpdater.update();
        contactManager.observers.register(contactsObserver);
    }

    @Override
    public void onDestroy() {
        contactManager.observers.unregister(contactsObserver);
        super.onDestroy();
    }
}
