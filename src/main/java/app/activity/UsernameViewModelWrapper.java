/*
 * Wraps one username view model in a final field that is assigned once at construction.
 */
package app.activity;

import com.syrinex.profile.UsernameViewModel;

public final class UsernameViewModelWrapper {
    public final UsernameViewModel model;
    public UsernameViewModelWrapper(UsernameViewModel model) {
        this.model = model;
    }
}
