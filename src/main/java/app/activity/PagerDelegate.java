/*
 * Builds and tears down the pages of a pager whose pages are plain views (PageHolder).
 */
package app.activity;

public interface PagerDelegate {
    int getCount();

    void destroyItem(int position);

    PageHolder instantiateItem(int position);

    /** The position of the page with this key; -2 when it has none. */
    int getItemPosition(Object key);

    void onDataSetChanged();
}
