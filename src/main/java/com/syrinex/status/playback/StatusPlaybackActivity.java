/*
 * The status viewer, opened from the Updates tab on a contact ("jid") of its listed contacts
 * ("jids"): a pager (StatusPlaybackPagerAdapter) with a page per contact (StatusPlaybackContactFragment)
 * over its status items, starting at that contact. After a contact's last status the next
 * contact's page shows; after the last contact the viewer closes. What each page starts with:
 * contact source, initial state, callback.
 */
package com.syrinex.status.playback;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.syrinex.R;

import app.activity.ContactManager;
import app.activity.ContactSource;
import app.activity.StatusItem;
import app.activity.StatusItems;
import app.activity.StatusPlaybackPagerAdapter;

import java.util.List;

public class StatusPlaybackActivity extends FragmentActivity {
    public final StatusItems statusItems = new StatusItems();
    public ContactSource contactSource;
    public int initialState;
    public Object callback;
    public ViewPager pager;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        List<String> jids = getIntent().getStringArrayListExtra("jids");
        for (String jid : jids) {
            ContactSource contact = new ContactSource();
            contact.jid = ContactManager.jidOf(jid);
            StatusItem item = new StatusItem(contact);
            statusItems.items.add(item);
            statusItems.byId.put(jid, item);
        }
        pager = new ViewPager(this);
        pager.setId(R.id.status_playback_container);
        setContentView(pager);
        pager.setAdapter(new StatusPlaybackPagerAdapter(this));
        if (bundle == null) {
            pager.setCurrentItem(jids.indexOf(getIntent().getStringExtra("jid")), false);
        }
    }

    /** Moves on to the next contact's statuses; after the last contact the viewer closes. */
    public void nextContact() {
        if (pager.getCurrentItem() + 1 < statusItems.items.size()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            finish();
        }
    }
}
