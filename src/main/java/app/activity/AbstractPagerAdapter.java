/*
 * The ViewPager adapter base under the name the pagers use (androidx PagerAdapter).
 */
package app.activity;

import androidx.viewpager.widget.PagerAdapter;

public abstract class AbstractPagerAdapter extends PagerAdapter {
}
