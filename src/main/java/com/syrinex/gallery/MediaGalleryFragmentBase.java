/*
 * Base of the media galleries. ActivityComponentImpl.injectMediaGalleryFragment fills its values,
 * among them the screen's gallery loader factory and the item loader provider that the gallery
 * asks itself.
 */
package com.syrinex.gallery;

import app.activity.AbProps;
import app.activity.GalleryConfig;
import app.activity.GalleryLoaderFactory;
import app.activity.GalleryPermissions;
import app.activity.GallerySearchHelper;
import app.activity.GlobalUi;
import app.activity.LocaleHelper;
import app.activity.MediaStorage;
import app.activity.SearchSettings;
import app.activity.SystemServices;
import app.activity.UiPresenter;
import app.activity.WorkQueue;

import androidx.fragment.app.Fragment;
import javax.inject.Provider;

public abstract class MediaGalleryFragmentBase extends Fragment {
    public AbProps abProps;
    public GlobalUi globalUi;
    public UiPresenter uiPresenter;
    public WorkQueue workQueue;
    public MediaStorage mediaStorage;
    public GalleryPermissions galleryPermissions;
    public GalleryConfig galleryConfig;
    public SystemServices systemServices;
    public LocaleHelper localeHelper;
    public GalleryLoaderFactory galleryLoaderFactory;
    public SearchSettings searchSettings;
    public Provider itemLoaderProvider;
    public GallerySearchHelper gallerySearchHelper;

    // Gallery: MediaGalleryLoadAction marks it loaded with the count of media
    // found, then refreshMedia shows that many cells.
    public boolean isLoaded;
    public int mediaCount;

    public abstract void refreshMedia();
}
