/*
 * Where a bloks screen navigates: the next screen's title (a string resource), name and params.
 */
package app.activity;

import java.util.Map;

public final class BloksNavigationArgs {
    public final int titleRes;
    public final String screenName;
    public final Map<String, String> screenParams;

    public BloksNavigationArgs(int titleRes, String screenName, Map<String, String> screenParams) {
        this.titleRes = titleRes;
        this.screenName = screenName;
        this.screenParams = screenParams;
    }
}
