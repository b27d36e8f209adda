/*
 * Marks the gallery fragment as loaded, copies the media count from the supplied list and asks the
 * fragment to refresh its media.
 */
package app.activity;

import com.syrinex.gallery.MediaGalleryFragmentBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaGalleryLoadAction extends Lambda implements Function0 {

    public final MediaGalleryFragmentBase base;
    public final SafeMediaList safeMediaList;

    public MediaGalleryLoadAction(SafeMediaList safeMediaList, MediaGalleryFragmentBase mediaGalleryFragmentBase) {
        super(0);
        this.base = mediaGalleryFragmentBase;
        this.safeMediaList = safeMediaList;
    }

    @Override
    public final Object invoke() {
        MediaGalleryFragmentBase mediaGalleryFragmentBase = this.base;
        // Both fields are written before refreshMedia runs, so whatever the refresh reads from
        // them is already current.
        mediaGalleryFragmentBase.isLoaded = true;
        mediaGalleryFragmentBase.mediaCount = this.safeMediaList.getCount();
        mediaGalleryFragmentBase.refreshMedia();
        return Unit.INSTANCE;
    }
}
