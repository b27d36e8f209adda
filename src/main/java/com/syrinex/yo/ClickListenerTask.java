/*
 * Click listener of the mod's home views; code 6 (the home title) opens the hidden chats, behind
 * their lock.
 */
package com.syrinex.yo;

import android.view.View;

public final class ClickListenerTask implements View.OnClickListener {
    public final int code;

    public ClickListenerTask(int code) {
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 6) {
            yo.openHiddenChats();
        }
    }
}
