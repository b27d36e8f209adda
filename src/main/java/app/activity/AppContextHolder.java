/*
 * The app's Application. It holds the app graph, built on first request through
 * LazyComponentProvider, and on create hands the graph and its locale to the mod core and runs the
 * mod's start-up (yo.yo); first it registers the message store's background listeners and the
 * connection's background worker. WorkManager takes its configuration from here on first use.
 */
package app.activity;

import android.app.Application;

import com.syrinex.yo.yo;

public class AppContextHolder extends Application implements GeneratedComponentManager, androidx.work.Configuration.Provider {
    private final LazyComponentProvider componentManager = new LazyComponentProvider(new ComponentSupplier(this));

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SingletonHolder graph = (SingletonHolder) generatedComponent();
        // The message store's background listeners.
        MessageObservers observers = (MessageObservers) graph.messageObserversProvider.get();
        observers.register(new ChatEventListener(graph.replySchedulerProvider.get(), 0));
        observers.register(new ChatEventListener(graph.participantTrackerProvider.get(), 2));
        observers.register(new ChatEventListener(graph.receiptTrackerProvider.get(), 4));
        observers.register(new ChatEventListener(graph.unsentMessagesJobProvider.get(), 8));
        // Offline, the sender leaves its messages to the unsent-messages job and its read receipts to the tracker.
        MessageSender sender = (MessageSender) graph.messageSenderProvider.get();
        sender.unsentJob = (com.syrinex.service.UnsentMessagesNetworkAvailableJob) graph.unsentMessagesJobProvider.get();
        sender.unsentReceipts = (ReadReceipts) graph.readReceiptsProvider.get();
        ((ReceiptTracker) graph.receiptTrackerProvider.get()).sender = sender;
        // The participant tracker follows the contacts in the background too: a removed contact is
        // tracked first (ChatInfoListener 1), then its unlisting and leaving reach it (ActionDispatcher 6).
        ParticipantState participants = new ParticipantState();
        participants.tracker = (ParticipantTracker) graph.participantTrackerProvider.get();
        ((ContactManager) graph.contactManagerProvider.get()).observers.register(new ChatInfoListener(participants, 1));
        ((ContactManager) graph.contactManagerProvider.get()).observers.register(new ActionDispatcher(participants.tracker, 6));
        // The participant tracker follows the groups too (GroupEventDispatcher 3).
        ((GroupObservers) graph.groupObserversProvider.get()).register(new GroupEventDispatcher(graph.participantTrackerProvider.get(), 3));
        // Popup quick reply: whether a screen of the app is shown.
        com.syrinex.notification.PopupNotification.watch(this);
        // The messaging connection is kept for a while in the background, then logged out.
        registerActivityLifecycleCallbacks((android.app.Application.ActivityLifecycleCallbacks) graph.xmppWorkerProvider.get());
        yo.setSingleton(graph);
        yo.setWALocaleManager((LocaleHelper) graph.localeHelperProvider.get());
        yo.yo(this);
    }

    /** WorkManager starts on its first use with the default configuration. */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }
}
