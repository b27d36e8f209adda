/*
 * The status viewer, opened from the Updates tab on a contact ("jid") of its listed contacts
 * ("jids"): it plays that contact's statuses (StatusPlaybackContactFragment), then each next
 * contact's, and closes after the last.
 */
package com.syrinex.status.playback;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.syrinex.R;
import com.syrinex.status.playback.fragment.StatusPlaybackContactFragment;

import java.util.List;

public class StatusPlaybackActivity extends FragmentActivity {
    public List<String> jids;
    public int position;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.status_playback_container);
        setContentView(container);
        jids = getIntent().getStringArrayListExtra("jids");
        position = bundle != null ? bundle.getInt("position") : jids.indexOf(getIntent().getStringExtra("jid"));
        if (bundle == null) {
            show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    private void show() {
        getSupportFragmentManager().beginTransaction().replace(R.id.status_playback_container, StatusPlaybackContactFragment.newInstance(jids.get(position))).commitNow();
    }

    /** Moves on to the next contact's statuses; after the last contact the viewer closes. */
    public void nextContact() {
        if (++position < jids.size()) {
            show();
        } else {
            finish();
        }
    }

    // Pager (PagerAdapterBase's StatusPlaybackPagerAdapter): the contacts' status items it pages
    // through, and what each contact's page starts with.
    public final app.activity.StatusItems statusItems = new app.activity.StatusItems();
    public app.activity.ContactSource contactSource;
    public int initialState;
    public Object callback;
}
