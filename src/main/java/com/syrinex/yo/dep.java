/*
 * The bridge between the mod and the stock app's types: a jid's raw text (getJID_t) and a
 * contact's (getJID_data), a chat item made from raw text (gen_b), a contact's display name, a
 * contact picked for the mod's per-chat settings, and the calls-privacy list the call screens read.
 */
package com.syrinex.yo;

import com.syrinex.jid.Jid;

import app.activity.ChatItem;
import app.activity.ContactManager;
import app.activity.ListState;
import app.activity.NotificationData;

import java.util.ArrayList;
import java.util.HashMap;

public final class dep {
    /** Jids whose calls the calls-privacy setting applies to; set by the start-up. */
    public static ArrayList<String> callsList = new ArrayList<>();

    private static final HashMap<String, String> contactNames = new HashMap<>();

    private dep() {
    }

    /** Readies the bridge once the mod's start-up is through: names are looked up afresh. */
    public static void setup() {
        synchronized (contactNames) {
            contactNames.clear();
        }
    }

    /** The raw text of a jid, as the mod stores it; null for none. */
    public static String getJID_t(Jid jid) {
        return jid == null ? null : jid.getRawString();
    }

    /** The raw text of a contact's jid; null when it has none. */
    public static String getJID_data(NotificationData data) {
        return data == null ? null : getJID_t(data.chatJid);
    }

    /** A chat item for a jid's raw text, of the kind the app's chats carry (so the two compare equal). */
    public static ChatItem gen_b(String raw) {
        return ContactManager.jidOf(raw);
    }

    /** A contact picked for the mod's per-chat settings becomes the chat those settings edit. */
    public static void handlePickedContact(String contact) {
        if (contact != null && !contact.isEmpty()) {
            yo.setCurr_sJid(contact);
        }
    }

    /**
     * The name a jid's number is saved under in the app's contacts (ContactManager), or the number
     * itself when it is not saved there.
     */
    public static String getContactName(String jid) {
        if (jid == null) {
            return "";
        }
        String number = jid.contains("@") ? jid.substring(0, jid.indexOf('@')) : jid;
        synchronized (contactNames) {
            String cached = contactNames.get(number);
            if (cached != null) {
                return cached;
            }
        }
        String name = ListState.formatName(null, ((ContactManager) yo.mSingletonC.contactManagerProvider.get()).getContact(gen_b(number)));
        synchronized (contactNames) {
            contactNames.put(number, name);
        }
        return name;
    }
}
