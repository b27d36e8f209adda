/* The privacy disclosure's state: whether it was accepted. */
package com.syrinex.privacy.disclosure.ui;

import androidx.lifecycle.ViewModel;

public class PrivacyDisclosureContainerViewModel extends ViewModel {
    public boolean accepted;
}
