/*
 * The linked social account as the app keeps it: its values by use (the graph API's access token
 * under "XFAM_CROSSPOSTING_UNLINKING_GRAPH_API").
 */
package app.activity;

import java.util.HashMap;
import java.util.Map;

public class LinkedFbUserEntity {
    public final Map<String, Object> fields = new HashMap<>();
}
