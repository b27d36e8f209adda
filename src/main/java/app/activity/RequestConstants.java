/* The headers every request to an outside API carries. */
package app.activity;

import java.util.Collections;
import java.util.Map;

public final class RequestConstants {
    public static final Map<String, String> DEFAULT_HEADERS = Collections.singletonMap("Accept", "application/json");
}
