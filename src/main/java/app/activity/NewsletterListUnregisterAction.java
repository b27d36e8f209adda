/*
 * Unregisters the view model from its own registry. It undoes NewsletterListRegisterAction and
 * must be given the same model instance that was registered.
 */
package app.activity;

import com.syrinex.newsletter.viewmodel.NewsletterListViewModel;
import kotlin.Unit;

public final class NewsletterListUnregisterAction extends Lambda implements Function0 {
    public final NewsletterListViewModel viewModel;

    public NewsletterListUnregisterAction(NewsletterListViewModel model) {
        super(0);
        this.viewModel = model;
    }

    @Override
    public Object invoke() {
        NewsletterListViewModel model = this.viewModel;
        model.registry.unregister(model);
        return Unit.INSTANCE;
    }
}
