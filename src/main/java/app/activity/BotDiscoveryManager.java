/*
 * Decides whether a discovery bot list is usable and keeps the last usable one in a holder.
 * isBotsFresh checks the list's age against a configured window. It also checks that every listed
 * bot's files are already on disk, through areAllFilesCached, and that some section has items.
 * getValidBots returns the held list when it passes; otherwise it fetches a new list, checks that
 * one and updates the holder. startBotSync sends a sync request over the protocol client only when
 * getValidBots finds nothing usable, and it runs a listener on the work queue once the request's
 * deferred result completes.
 */
package app.activity;

import com.syrinex.bonsai.sync.discovery.DiscoveryBots;
import com.syrinex.jid.UserJid;

import androidx.lifecycle.MutableLiveData;

import dagger.Lazy;
import java.io.File;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BotDiscoveryManager {
    public final AppComponent appComponent;
    public final Lazy cacheProvider;
    public final AbProps experiments;
    /**
     * Holds the last list that passed isBotsFresh; it starts empty, so the first getValidBots call
     * always fetches.
     */
    public final ThreadHolder botCache;
    public final BotStore botStore;
    public final BotFetcher botFetcher;
    public final Clock clock;
    public final WorkQueue workQueue;
    /**
     * Written by getValidBots, possibly on another thread; volatile makes the new value visible to
     * readers without locking.
     */
    public volatile NotificationData cachedBots;

    public BotDiscoveryManager(
            AppComponent appComponent,
            BotFetcher botFetcher,
            BotStore botStore,
            Clock clock,
            AbProps experiments,
            WorkQueue workQueue,
            Lazy cacheProvider) {
        this.clock = clock;
        this.experiments = experiments;
        this.workQueue = workQueue;
        this.botStore = botStore;
        this.botFetcher = botFetcher;
        this.cacheProvider = cacheProvider;
        this.appComponent = appComponent;
        this.botCache = new ThreadHolder(null);
    }

    /**
     * Returns false in each of these cases: null or stale input, a list whose bots' files are not
     * all cached, and a list with no sections or only empty sections.
     */
    public final boolean isBotsFresh(DiscoveryBots botsResponse) {
        boolean fresh = false;
        if (botsResponse != null) {
            long timestamp = botsResponse.timestamp;
            // The list expires a configured amount after its own timestamp; e.g. timestamp 1000
            // and a configured 500 give expireAt 1500, so now 1400 is fresh and now 1600 is not.
            long expireAt = ConfigReader.getLong(this.experiments, 4417) + timestamp;
            long now = this.clock.now();
            if (now <= expireAt) {
                fresh = true;
            }
            // Date strings are built but not used.
            if (now > 0L) {
                new Date(now).toString();
            }
            if (timestamp > 0L) {
                new Date(timestamp).toString();
            }
            if (expireAt > 0L) {
                new Date(expireAt).toString();
            }
            if (fresh) {
                // Collects the jid of every bot entry, so the cache check covers the whole list
                // and not just one bot.
                Iterable iterable = BotUsers.fromBots(botsResponse);
                AbstractCollection newArrayList = ResourcesUtils.newList();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    newArrayList.add(((BotUserEntry) iterator.next()).jid);
                }
                if (areAllFilesCached(newArrayList)) {
                    List sections = botsResponse.sections;
                    // A fresh, fully cached list with no sections still counts as unusable.
                    if (sections.isEmpty()) {
                        return false;
                    }
                    Iterator sectionIterator = sections.iterator();
                    while (sectionIterator.hasNext()) {
                        if (!((BotSection) sectionIterator.next()).items.isEmpty()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reuses the held list when it is fresh, otherwise fetches. clearCacheOnFailure decides
     * whether a failed refresh also drops the held list or leaves it for later calls.
     */
    public final DiscoveryBots getValidBots(boolean clearCacheOnFailure) {
        ThreadHolder botCache = this.botCache;
        DiscoveryBots bots = (DiscoveryBots) botCache.get();
        if (bots == null || !isBotsFresh(bots)) {
            bots = this.botFetcher.fetch();
            // The fetch may yield null; then the isBotsFresh check below returns false and the
            // method returns null.
            if (bots != null) {
                UserJid jid = bots.entry.jid;
                // cachedBots is refreshed from the store only when the fetched entry's own files
                // are cached; otherwise it keeps its previous value.
                if (areAllFilesCached(TimeUtils.toKey(jid))) {
                    this.cachedBots = this.botStore.get(jid);
                }
            }
            if (!isBotsFresh(bots)) {
                if (clearCacheOnFailure) {
                    botCache.set(null);
                }
                return null;
            }
        }
        // Reached only with the still-fresh held list or a fresh fetched one, so the holder only
        // ever receives lists that passed isBotsFresh.
        botCache.set(bots);
        return bots;
    }

    /**
     * Returns false when the provider maps the jids to nothing, so an empty jid collection never
     * counts as cached. A key passes when its notification state is negative, or when it is
     * positive with an existing non-empty file; state zero or a missing or empty file fails the
     * check.
     */
    public final boolean areAllFilesCached(Collection jids) {
        Map map = ((UserMapProvider) this.cacheProvider.get()).getMap(jids);
        if (!map.isEmpty()) {
            Iterable iterable = map.keySet();
            Object next = null;
            AppComponent appComponent = this.appComponent;
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                next = iterator.next();
                NotificationData data = appComponent.notifications.get((ChatItem) next);
                if (data == null) {
                    return false;
                }
                if (data.state < 0) {
                    continue;
                } else if (data.state != 0) {
                    File file = appComponent.fileStore.getFile(data);
                    if (file != null && file.exists() && file.length() != 0) {
                        continue;
                    }
                }
                if (next != null) {
                    return false;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public final void startBotSync() {
        // Sync runs only when no usable list is available and the experiment value is
        // non-negative. Passing false to getValidBots keeps any held list even when the refresh
        // fails.
        if (getValidBots(false) == null && this.experiments.getInt(ExperimentKeys.BOT_DISCOVERY_INTERVAL, 4417) >= 0) {
            SyncSession syncSession = new SyncSession(this.appComponent);
            AppComponent appComponent = syncSession.component;
            Clock clock = appComponent.clock;
            ProtocolClient protocolClient = appComponent.protocolClient;
            SyncRequest syncRequest = new SyncRequest(clock, protocolClient);
            Deferred deferred = new Deferred();
            BotSyncCallback callback = new BotSyncCallback(deferred, syncSession, appComponent);
            ProtocolClient client = syncRequest.client;
            String key = client.getKey();
            Payload payload = new Payload(key, 5);
            FlowMap flowMap = new FlowMap(payload, 3);
            Request request = new Request(flowMap);
            FlowJob create = FlowHolder.create(request);
            ResponseHandler responseHandler = new ResponseHandler(callback, syncRequest);
            FlowCollector collector = new FlowCollector(request, responseHandler, 2);
            client.send(collector, create, key, 395, 32000L);
            ListenerCallback listener = new ListenerCallback(this, 0);
            WorkQueue workQueue = this.workQueue;
            // The listener is attached to the deferred and dispatched through a task on this
            // manager's work queue.
            deferred.addListener(listener, new Task(workQueue, 2));
        }
    }

    // Bot discovery: the list to show, posted after each sync (ListenerCallback 0).
    public final MutableLiveData<DiscoveryBots> shownBots = new MutableLiveData<>();
}
