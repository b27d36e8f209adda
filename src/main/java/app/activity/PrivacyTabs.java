/* The chosen value per privacy category ("profile", "status", "groupadd") on a privacy screen. */
package app.activity;

import java.util.HashMap;
import java.util.Map;

public class PrivacyTabs {
    public final Map<String, String> values = new HashMap<>();

    public void update(String category, String value) {
        values.put(category, value);
    }
}
