/*
 * The users known to the app, by jid.
 */
package app.activity;

import com.syrinex.jid.UserJid;

import java.util.HashMap;
import java.util.Map;

public class UserMapProvider {
    public final Map<UserJid, UserInfo> users = new HashMap<>();

    /** The user of jid; null when unknown. */
    public UserInfo getUser(UserJid jid) {
        return users.get(jid);
    }

    // Bot discovery: each of jids with its user (null when unknown).
    public Map<Object, UserInfo> getMap(java.util.Collection jids) {
        Map<Object, UserInfo> map = new java.util.LinkedHashMap<>();
        for (Object jid : jids) {
            map.put(jid, users.get(jid));
        }
        return map;
    }
}
