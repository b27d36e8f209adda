/*
 * Fetches PrivacyDisclosureContainerViewModel from the ViewModelProvider obtained for the privacy
 * disclosure activity. The lookup is keyed by the view model's class, so the provider returns the
 * instance it holds for that key and creates one only on the first request.
 */
package app.activity;

import com.syrinex.privacy.disclosure.ui.PrivacyDisclosureContainerActivity;
import com.syrinex.privacy.disclosure.ui.PrivacyDisclosureContainerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyDisclosureViewModelInitializer extends Lambda implements Function0 {

    public final PrivacyDisclosureContainerActivity activity;

    public PrivacyDisclosureViewModelInitializer(PrivacyDisclosureContainerActivity privacyDisclosureContainerActivity) {
        super(0);
        this.activity = privacyDisclosureContainerActivity;
    }

    @Override
    public final Object invoke() {
        return AnimatorUtils.viewModelProviderOf(this.activity).get(PrivacyDisclosureContainerViewModel.class);
    }
}
