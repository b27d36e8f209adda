/*
 * Bloks screen cache of the app graph, made once per app by
 * SingletonCImpl.bloksScreenCacheProvider, and held by BkScreenFragmentWithCustomPreloadScreens.
 * The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class BloksScreenCache {
    public BloksScreenCache() {
    }
}
