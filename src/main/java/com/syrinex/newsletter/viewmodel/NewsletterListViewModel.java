/*
 * A channel list's view model (the Updates tab's): registered with the channel list registry while
 * it lives (NewsletterListRegisterAction, and NewsletterListUnregisterAction once cleared), so that
 * a change of the channels (notifyChanged) reaches its listener, the tab's refresh.
 */
package com.syrinex.newsletter.viewmodel;

import androidx.lifecycle.ViewModel;

import app.activity.Observable;
import app.activity.NewsletterListRegisterAction;
import app.activity.NewsletterListUnregisterAction;
import app.activity.Observer;
import app.activity.ObserverIterators;

import java.util.Iterator;

public class NewsletterListViewModel extends ViewModel implements Observer {
    public final Observable registry;
    public Runnable listener;

    public NewsletterListViewModel(Observable registry) {
        this.registry = registry;
        new NewsletterListRegisterAction(this).invoke();
    }

    /** Tells every channel list registered with registry that the channels changed. */
    public static void notifyChanged(Observable registry) {
        for (Iterator<Observer> it = ObserverIterators.observers(registry); it.hasNext(); ) {
            NewsletterListViewModel model = (NewsletterListViewModel) it.next();
            if (model.listener != null) {
                model.listener.run();
            }
        }
    }

    @Override
    protected void onCleared() {
        new NewsletterListUnregisterAction(this).invoke();
    }
}
