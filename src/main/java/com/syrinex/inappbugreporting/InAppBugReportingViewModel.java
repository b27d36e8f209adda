/*
 * The view model of the in-app bug report screen.
 */
package com.syrinex.inappbugreporting;

import androidx.lifecycle.ViewModel;

public class InAppBugReportingViewModel extends ViewModel {
    public InAppBugReportingViewModel() {
    }
}
