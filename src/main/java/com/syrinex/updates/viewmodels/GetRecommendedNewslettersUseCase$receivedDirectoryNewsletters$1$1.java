/*
 * The coroutine that hands the directory's recommended channels (ids, loaded back into channels by
 * the observer's loader) to the listener, on the main thread it is launched on.
 */
package com.syrinex.updates.viewmodels;

import java.util.List;

import app.activity.DirectoryListener;
import app.activity.NewsletterDirectoryListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GetRecommendedNewslettersUseCase$receivedDirectoryNewsletters$1$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final DirectoryListener listener;
    public final NewsletterDirectoryListener observer;
    public final List ids;

    public GetRecommendedNewslettersUseCase$receivedDirectoryNewsletters$1$1(DirectoryListener listener, NewsletterDirectoryListener observer, List ids, Continuation continuation) {
        this.listener = listener;
        this.observer = observer;
        this.ids = ids;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        listener.onRecommended(observer.loader.load(ids));
        return Unit.INSTANCE;
    }
}
