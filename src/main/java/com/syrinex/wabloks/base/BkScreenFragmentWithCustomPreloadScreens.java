/*
 * Bloks screen that shows its own screens while the real one loads. Besides the bloks renderer and
 * host it gets the action handler, preload config, screen cache, preloader and screen config maps
 * (injectPreloadScreensFragment).
 */
package com.syrinex.wabloks.base;

import app.activity.BloksActionHandler;
import app.activity.BloksPreloader;
import app.activity.BloksScreenCache;
import app.activity.PreloadScreensConfig;

import java.util.Map;

public class BkScreenFragmentWithCustomPreloadScreens extends BkFragment {
    public BloksScreenCache bloksScreenCache;
    public BloksActionHandler bloksActionHandler;
    public PreloadScreensConfig preloadScreensConfig;
    public BloksPreloader bloksPreloader;
    public Map screenConfigs;
    public Map extraScreenConfigs;
}
