/*
 * The signed-in account of the linked social network, as the consent screen shows it: its texts
 * and photo address by the screen they are for (key "XFAM_CROSSPOSTING_NATIVE_AUTH_UI").
 */
package app.activity;

import java.util.HashMap;
import java.util.Map;

public class Fb4aUserEntity {
    public final Map<String, Object> nativeAuthText = new HashMap<>();
    public final Map<String, Object> nativeAuthPhotoUrl = new HashMap<>();
}
