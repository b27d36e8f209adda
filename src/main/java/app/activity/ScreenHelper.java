/*
 * Screen helper of the app graph, made once per app by SingletonHolder.screenHelperProvider, and
 * held by ContextualHelpBkScreenFragment, ShopsProductPreviewFragment and SupportBkScreenFragment.
 * The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ScreenHelper {
    public ScreenHelper() {
    }
}
