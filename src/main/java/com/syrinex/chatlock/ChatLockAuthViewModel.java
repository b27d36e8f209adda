/*
 * The view model of the locked-chat authentication screen.
 */
package com.syrinex.chatlock;

import androidx.lifecycle.ViewModel;

public class ChatLockAuthViewModel extends ViewModel {
    public ChatLockAuthViewModel() {
    }
}
