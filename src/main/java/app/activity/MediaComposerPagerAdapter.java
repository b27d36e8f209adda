/*
 * The media composer's pager: one composer page per picked media URI.
 */
package app.activity;

import com.syrinex.mediacomposer.MediaComposerActivity;

public final class MediaComposerPagerAdapter extends MediaPagerAdapter {
    public final MediaComposerActivity activity;

    public MediaComposerPagerAdapter(MediaComposerActivity activity) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
    }

    /** Page positions follow the media list's order; a right-to-left layout mirrors them. */
    public int toMediaIndex(int position) {
        return activity.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL
                ? getCount() - 1 - position : position;
    }

    @Override
    public int getCount() {
        return MediaUriList.getMediaList(activity).size();
    }
}
