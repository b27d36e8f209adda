/*
 * Status-list callback that holds a fixed reference to a StatusesViewModel for use by code running
 * in the callback.
 */
package app.activity;

import com.syrinex.status.viewmodels.StatusesViewModel;

public final class StatusesViewModelHolder extends StatusListCallback {
    public final StatusesViewModel statusesViewModel;

    public StatusesViewModelHolder(StatusesViewModel statusesViewModel) {
        this.statusesViewModel = statusesViewModel;
    }
}
