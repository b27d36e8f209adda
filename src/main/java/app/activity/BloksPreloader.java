/*
 * Bloks preloader of the app graph, made once per app by ModuleFactory.bloksPreloaderProvider, and
 * held by BkScreenFragmentWithCustomPreloadScreens. The code that uses it is not written yet, so
 * it has no members.
 */
package app.activity;

public class BloksPreloader {
    public BloksPreloader() {
    }
}
