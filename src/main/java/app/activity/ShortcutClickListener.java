/*
 * A shortcut dialog's confirm button, chosen by code. 10: pins a launcher shortcut that calls the
 * contact (its chat screen opened to call), named for the contact; the launcher (the device's
 * shortcut manager) asks the user to place it.
 */
package app.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import androidx.fragment.app.Fragment;

import com.syrinex.ConversationActivity;
import com.syrinex.R;

public class ShortcutClickListener implements DialogInterface.OnClickListener {
    public static final String ACTION_CALL = "com.syrinex.intent.action.CALL";

    private final NotificationData contact;
    private final int code;
    private final Fragment fragment;

    public ShortcutClickListener(NotificationData contact, int code, Fragment fragment) {
        this.contact = contact;
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (code != 10) {
            return;
        }
        Context context = fragment.requireContext();
        ShortcutManager shortcuts = context.getSystemService(ShortcutManager.class);
        if (shortcuts == null || !shortcuts.isRequestPinShortcutSupported()) {
            return;
        }
        String name = ListState.formatName(null, contact);
        Intent call = ConversationActivity.intentFor(context, contact.chatJid).setAction(ACTION_CALL);
        shortcuts.requestPinShortcut(new ShortcutInfo.Builder(context, "call:" + contact.chatJid.getRawString())
                .setShortLabel(name)
                .setIcon(Icon.createWithResource(context, R.drawable.call))
                .setIntent(call)
                .build(), null);
    }
}
