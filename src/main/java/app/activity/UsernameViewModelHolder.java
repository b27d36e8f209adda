/*
 * Keeps one username view model reference, set once in the constructor and never reassigned.
 */
package app.activity;

import com.syrinex.profile.UsernameViewModel;

public final class UsernameViewModelHolder {
    public final UsernameViewModel model;
    public UsernameViewModelHolder(UsernameViewModel model) {
        this.model = model;
    }
}
