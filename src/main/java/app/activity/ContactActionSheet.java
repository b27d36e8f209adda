/*
 * The contact's actions on the contact info screen (message, call and the like): a view that is
 * shown for one contact, whose address it keeps (jid).
 */
package app.activity;

import android.view.View;

public class ContactActionSheet {
    public final View view;
    public ChatItem jid;

    public ContactActionSheet(View view) {
        this.view = view;
    }

    public void show(ChatItem jid) {
        this.jid = jid;
        view.setVisibility(View.VISIBLE);
    }
}
