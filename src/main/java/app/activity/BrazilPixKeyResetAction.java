/*
 * Calls BotCache.reset on the view model's repository with argument 2, then returns the Unit
 * singleton.
 */
package app.activity;

import com.syrinex.payments.ui.viewmodel.BrazilPixKeySettingViewModel;
import kotlin.Unit;

public final class BrazilPixKeyResetAction extends Lambda implements Function0 {
    public final BrazilPixKeySettingViewModel viewModel;

    public BrazilPixKeyResetAction(BrazilPixKeySettingViewModel model) {
        super(0);
        this.viewModel = model;
    }

    @Override
    public Object invoke() {
        BotCache.reset(this.viewModel.repository, 2);
        return Unit.INSTANCE;
    }
}
