/*
 * What a bloks screen tells its sheet: open the next screen (alternate: in place of this one, not
 * kept to go back to) or complete the flow.
 */
package app.activity;

import java.util.Map;

public interface BkListener {
    void onOpenScreen(String title, String screenName, Map<String, String> params, boolean alternate);

    void onComplete();
}
