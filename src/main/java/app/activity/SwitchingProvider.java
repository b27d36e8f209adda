/*
 * One binding of a screen component, chosen by its id (Dagger's fast-init switching provider):
 * get() makes the value that the id names. ActivityComponentImpl builds one per id when it is
 * constructed and wraps most of them with ScopedProviders.of, so those values are made once per
 * screen component, on the first get(). Only the ids whose providers the component reads have a
 * case; any other id has no binding and fails as Dagger's does.
 */
package app.activity;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
    public final int id;

    public SwitchingProvider(
            SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl,
            ActivityComponentImpl activityComponent,
            SingletonHolder singletonHolder,
            int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 6:
                return new StickerFactory();
            case 8:
                return new StickerRowFactory();
            case 9:
                return new StickerGridFactory();
            case 13:
                return new BrowseViewModelFactory();
            case 14:
                return new BrowseCategoryFactory();
            case 15:
                return new BrowseResultFactory();
            case 16:
                return new BrowseHeaderFactory();
            case 17:
                return new BrowseFooterFactory();
            case 18:
                return new BrowseLogger();
            case 19:
                return new BrowsePagerFactory();
            case 20:
                return new HomeViewModelFactory();
            case 23:
                return new DirectoryListenerFactory();
            case 24:
                return new DirectoryCallbackFactory();
            case 25:
                return new SearchTracker();
            case 44:
                return new ContactPickerViewModelFactory();
            case 50:
                return new GalleryLoaderFactory();
            case 51:
                return new GalleryItemLoader();
            case 53:
                return new MembershipRequestsViewModelFactory();
            case 54:
                return new PendingInvitesViewModelFactory();
            default:
                throw new AssertionError(id);
        }
    }
}
