/*
 * Bloks action handler of the app graph, made once per app by
 * SingletonHolder.bloksActionHandlerProvider, and held by
 * BkScreenFragmentWithCustomPreloadScreens, SupportBkScreenFragment and
 * WaBkExtensionsScreenFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class BloksActionHandler {
    public BloksActionHandler() {
    }
}
