/*
 * Static setters that assign a listener or a cache-provider controller directly to a BkFragment's
 * public fields, replacing any earlier value.
 */
package app.activity;

import com.syrinex.wabloks.base.BkFragment;
import dagger.Lazy;

public final class BkFragmentBinder {
    /**
     * Set bk fragment listener
     */
    public static void setListener(BkListener bkListener, BkFragment bkFragment) {
        bkFragment.listener = bkListener;
    }

    /**
     * Set bk fragment controller
     */
    public static void setController(BkFragment bkFragment, Lazy cacheProvider) {
        bkFragment.controller = cacheProvider;
    }
}
