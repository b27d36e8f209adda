/*
 * The status viewer's pager: one StatusPlaybackContactFragment per contact with statuses.
 */
package app.activity;

import com.syrinex.status.playback.StatusPlaybackActivity;

public final class StatusPlaybackPagerAdapter extends MediaPagerAdapter {
    public final StatusPlaybackActivity activity;

    public StatusPlaybackPagerAdapter(StatusPlaybackActivity activity) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // One page per entry in the activity's statusItems.items, including entries that are not
        // StatusItems, read afresh on each call so the count follows that list as it changes.
        return activity.statusItems.items.size();
    }
}
