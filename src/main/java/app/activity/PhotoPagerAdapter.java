/*
 * A pager of photo pages kept as PageHolders (view and the message it shows); the view attacher
 * (zoom) is bound to each page's view as it is added.
 */
package app.activity;

public class PhotoPagerAdapter extends PagerAdapterBase {
    public final PhotoPages pages;
    public final ViewAttacher viewAttacher;

    public PhotoPagerAdapter(PhotoPages pages, ViewAttacher viewAttacher) {
        this.pages = pages;
        this.viewAttacher = viewAttacher;
    }

    @Override
    public int getCount() {
        return pages.holders.size();
    }
}
