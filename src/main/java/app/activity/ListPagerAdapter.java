/*
 * The sticker-pack list pager: one list page per pack page, mirrored in right-to-left locales
 * (see PagerAdapterBase).
 */
package app.activity;

public final class ListPagerAdapter extends PagerAdapterBase {
    public final StickerListPack pack;
    public final LocaleHelper viewMode;

    public ListPagerAdapter(StickerListPack pack, LocaleHelper viewMode) {
        this.pack = pack;
        this.viewMode = viewMode;
    }

    @Override
    public int getCount() {
        return pack.adapters.length;
    }
}
