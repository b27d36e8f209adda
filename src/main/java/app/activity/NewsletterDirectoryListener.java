/*
 * Receives newsletter directory results and hands them to a coroutine that handles recommended
 * newsletters. The constructor checks its repository, session and scope arguments before
 * storing them. onReceived launches
 * GetRecommendedNewslettersUseCase$receivedDirectoryNewsletters$1$1 through
 * TransitionColorUtils.launch, passing the current listener, this observer and the received ids.
 */
package app.activity;

import com.syrinex.updates.viewmodels.GetRecommendedNewslettersUseCase$receivedDirectoryNewsletters$1$1;

import java.util.List;

public final class NewsletterDirectoryListener implements DirectoryObserver {
    public DirectoryListener listener;
    public ViewModelCoroutineScope scope;
    public NewsletterLoader loader;

    public final NewsletterRepository repository;
    public final BotStore session;
    public final MainDispatcher dispatcher;

    public NewsletterDirectoryListener(BotStore session, NewsletterRepository repository, DirectoryListener listener, MainDispatcher dispatcher, ViewModelCoroutineScope scope) {
        AnimatorCollector.requireBoth(repository, session);
        ArgChecks.checkArg(scope, 5);
        this.repository = repository;
        this.session = session;
        this.scope = scope;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.loader = repository;
    }

    @Override
    public void onUpdate(DirectoryUpdate event) {
    }

    @Override
    public void onReceived(String tag, List ids) {
        // listener and scope are public and non-final and are read at each call, so
        // reassigning them changes later launches; the tag argument is not used.
        DirectoryListener listener = this.listener;
        ViewModelCoroutineScope scope = this.scope;
        TransitionColorUtils.launch(scope, new GetRecommendedNewslettersUseCase$receivedDirectoryNewsletters$1$1(listener, this, ids, null), this.dispatcher);
    }

}
