/*
 * The view model of the avatar home screen.
 */
package com.syrinex.avatar.home;

import androidx.lifecycle.ViewModel;

public class AvatarHomeViewModel extends ViewModel {
    public AvatarHomeViewModel() {
    }
}
