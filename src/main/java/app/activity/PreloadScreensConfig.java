/*
 * Preload screens config of the app graph, made anew by each SingletonHolder.preloadScreensConfig
 * call, and held by BkScreenFragmentWithCustomPreloadScreens. The code that uses it is not written
 * yet, so it has no members.
 */
package app.activity;

public class PreloadScreensConfig {
    public PreloadScreensConfig() {
    }
}
