/*
 * Holds one companion bootstrap activity reference, fixed at construction and exposed as a final
 * field.
 */
package app.activity;

import com.syrinex.companionmode.registration.CompanionBootstrapActivity;

public final class CompanionBootstrapHolder {
    public final CompanionBootstrapActivity activity;

    public CompanionBootstrapHolder(CompanionBootstrapActivity activity) {
        this.activity = activity;
    }
}
