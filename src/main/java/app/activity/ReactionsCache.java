/*
 * Stand-in for sign-in: knows who the user of this device is ("me"): the phone number the user
 * registered with, kept in the app's main preferences ("me_phone"; none before registration). It
 * is read once, on the first ensureLoaded.
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrinex.jid.PhoneUserJid;

public class ReactionsCache {
    public static final String PREF_ME = "me_phone";

    public final SharedPreferences prefs;
    /** The registered phone number, or null; valid after ensureLoaded. */
    public String me;
    /** The user's own address, made from me; null while nobody is registered. Valid after ensureLoaded. */
    public PhoneUserJid phoneUserJid;
    /** The core helper of the loaded user; made by ensureLoaded. */
    public CoreHelper coreHelper;
    private boolean loaded;

    public ReactionsCache(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.pushNameStore = new PushNameStore(prefs);
    }

    /** The user of the screen's app, or null while nobody is registered on this device. */
    public static Object getMe(BaseActivity activity) {
        ReactionsCache meManager = activity.meManager;
        meManager.ensureLoaded();
        return meManager.me;
    }

    public synchronized void ensureLoaded() {
        if (!loaded) {
            me = prefs.getString(PREF_ME, null);
            phoneUserJid = me == null ? null : new PhoneUserJid(me);
            coreHelper = new CoreHelper();
            loaded = true;
        }
    }

    /** True once a user is registered on this device. */
    public boolean isCoreReady() {
        ensureLoaded();
        return me != null;
    }

    /** Whether the registered user can act in chat: only when a user is registered and a chat is given. */
    public boolean canHandle(Chat chat) {
        return chat != null && isCoreReady();
    }

    // Forward picker part: the user's own chat in the pickers.
    /** The user's own contact (message yourself), null while nobody is registered. */
    public static NotificationData getCurrentContact(ReactionsCache cache) {
        if (!cache.isCoreReady()) {
            return null;
        }
        NotificationData contact = new NotificationData();
        contact.chatJid = ContactManager.jidOf(cache.me);
        return contact;
    }

    /** Whether jid is the user's own chat. */
    public boolean isCurrentChat(ChatItem jid) {
        return isCoreReady() && ContactManager.jidOf(me).equals(jid);
    }

    /** Whether the user may not post to status: nobody is registered yet. */
    public boolean isRestricted() {
        return !isCoreReady();
    }

    // Settings and profile: members ActionClickListener uses.
    public PushNameStore pushNameStore;

    // Channels.
    /** Whether jid is the user's own. */
    public boolean isAdmin(ChatItem jid) {
        return jid != null && jid.getRawString().equals(prefs.getString(PREF_ME, null));
    }

    public static AvatarModel avatarFor(ReactionsCache cache) {
        return new AvatarModel();
    }

    // Account switching: the user is read again (another account became "me").
    public synchronized void reload() {
        loaded = false;
    }

    // Comments: the user's own jid.
    public com.syrinex.jid.UserJid selfJid() {
        ensureLoaded();
        return phoneUserJid;
    }

    public static com.syrinex.jid.UserJid getJid(ReactionsCache cache) {
        return cache.selfJid();
    }
}
