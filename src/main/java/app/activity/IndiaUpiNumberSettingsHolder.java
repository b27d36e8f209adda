/*
 * Keeps one view model for the payment number settings screen, fixed at construction and exposed
 * as a final field.
 */
package app.activity;

import com.syrinex.payments.ui.viewmodel.IndiaUpiNumberSettingsViewModel;

public final class IndiaUpiNumberSettingsHolder {
    public final IndiaUpiNumberSettingsViewModel model;
    public IndiaUpiNumberSettingsHolder(IndiaUpiNumberSettingsViewModel model) {
        this.model = model;
    }
}
