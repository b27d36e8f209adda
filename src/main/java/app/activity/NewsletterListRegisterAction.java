/*
 * Registers the view model with its own registry, passing the model as the entry. It is paired
 * with NewsletterListUnregisterAction, which removes the same entry.
 */
package app.activity;

import com.syrinex.newsletter.viewmodel.NewsletterListViewModel;
import kotlin.Unit;

public final class NewsletterListRegisterAction extends Lambda implements Function0 {
    public final NewsletterListViewModel viewModel;

    public NewsletterListRegisterAction(NewsletterListViewModel model) {
        super(0);
        this.viewModel = model;
    }

    @Override
    public Object invoke() {
        NewsletterListViewModel model = this.viewModel;
        model.registry.register(model);
        return Unit.INSTANCE;
    }
}
