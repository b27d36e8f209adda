/*
 * The hide / unhide item of the chats list's selection menu: code 1 hides the selected chats and
 * code 0 unhides them, each behind the hidden chats' lock (yo.startUnlockForResult for hiding from
 * the home screen, yo.startLockForResult for unhiding from the hidden list).
 */
package com.syrinex.yo;

import android.view.MenuItem;

import com.syrinex.youbasha.ui.lockV2.LockOptions;

public final class HideChatClick implements MenuItem.OnMenuItemClickListener {
    public final LockOptions options;
    public final int code;

    public HideChatClick(LockOptions options, int code) {
        this.options = options;
        this.code = code;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (code == 1) {
            yo.startUnlockForResult(options);
        } else {
            yo.startLockForResult(options);
        }
        return true;
    }
}
