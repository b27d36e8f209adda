/*
 * Resolves PaymentMerchantAccountViewModel through a ViewModelProviderHelper built from
 * BusinessHubActivity alone. Unlike helpers built with an explicit factory, this one gets no
 * factory passed in.
 */
package app.activity;

import com.syrinex.payments.ui.BusinessHubActivity;
import com.syrinex.payments.ui.viewmodel.PaymentMerchantAccountViewModel;

public final class BusinessHubMerchantAccountViewModelInitializer extends Lambda implements Function0 {
    public final BusinessHubActivity activity;

    public BusinessHubMerchantAccountViewModelInitializer(BusinessHubActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelProviderHelper helper = new ViewModelProviderHelper(this.activity);
        return helper.get(PaymentMerchantAccountViewModel.class);
    }
}
