/* Typed-but-unsent replies per chat, kept as drafts (PopupNotification's reply, ActionClickListener 7). */
package app.activity;

import java.util.HashMap;
import java.util.Map;

public class ExtraCache {
    public static final Map<Object, String> cache = new HashMap<>();
}
