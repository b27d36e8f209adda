/*
 * The Updates tab's recommended channels: the directory's channels the user neither owns nor
 * follows, asked of the server (fetch) and handed on by id through the directory observer
 * (NewsletterDirectoryListener), which loads them back and tells this use case (onRecommended).
 */
package com.syrinex.updates.viewmodels;

import java.util.List;
import java.util.function.Consumer;

import app.activity.BotStore;
import app.activity.Channel;
import app.activity.ChannelScreen;
import app.activity.ChannelStore;
import app.activity.ChatItem;
import app.activity.DirectoryListener;
import app.activity.MainDispatcher;
import app.activity.NewsletterDirectoryListener;
import app.activity.NewsletterRepository;
import app.activity.NotificationData;
import app.activity.ViewModelCoroutineScope;

public class GetRecommendedNewslettersUseCase implements DirectoryListener {
    public final ChannelStore store;
    public final NewsletterRepository repository = new NewsletterRepository();
    public final NewsletterDirectoryListener observer;
    public final Consumer<List<Channel>> shown;

    public GetRecommendedNewslettersUseCase(ChannelStore store, ViewModelCoroutineScope scope, Consumer<List<Channel>> shown) {
        this.store = store;
        this.shown = shown;
        BotStore session = new BotStore() {
            @Override
            public NotificationData getContact(ChatItem jid) {
                return null;
            }
        };
        observer = new NewsletterDirectoryListener(session, repository, this, new MainDispatcher(), scope);
    }

    public void fetch() {
        ChannelScreen.work(() -> repository.keep(store.recommended()), ids -> observer.onReceived("recommended", ids), e -> { });
    }

    @Override
    public void onRecommended(List<Channel> channels) {
        shown.accept(channels);
    }
}
