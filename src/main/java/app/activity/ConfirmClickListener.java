/*
 * The confirm button of a dialog about a chat, chosen by code. 8 (participants added to a
 * community, GroupEventDispatcher 0/1): opens the community's chat.
 */
package app.activity;

import android.content.DialogInterface;

import com.syrinex.ConversationActivity;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final ChatJid jid;
    private final int code;
    private final BaseActivity activity;

    public ConfirmClickListener(ChatJid jid, int code, BaseActivity activity) {
        this.jid = jid;
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (code == 8) {
            activity.startActivity(ConversationActivity.intentFor(activity, ContactManager.jidOf(jid.getRawString())));
        }
    }
}
