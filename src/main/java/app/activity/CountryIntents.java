/*
 * Outlined helpers: intents that open the chat with a user (com.syrinex.ConversationActivity,
 * the jid under "jid").
 */
package app.activity;

import android.content.Context;
import android.content.Intent;

import com.syrinex.jid.UserJid;

public final class CountryIntents {
    private CountryIntents() {
    }

    public static Intent createChat(Context context, UserJid jid, int flags) {
        return new Intent().setClassName(context, "com.syrinex.ConversationActivity").putExtra("jid", jid.getRawString()).addFlags(flags);
    }

    /** The chat with jid; the composer's timeout (ms) rides along, newTask adds a new task. */
    public static Intent create(Context context, UserJid jid, long timeout, boolean newTask) {
        return createChat(context, jid, newTask ? Intent.FLAG_ACTIVITY_NEW_TASK : 0).putExtra("timeout", timeout);
    }

    // Settings and profile: members ActionClickListener uses.
    public static Intent createIntent(String countryCode, String country, String phone) {
        return new Intent().setClassName("com.syrinex", "com.syrinex.phonematching.CountryPicker").putExtra("cc", countryCode).putExtra("phone", phone);
    }
}
