/*
 * Takes the bot list the server answered ("bots", time, then "bot", jid, name, section each):
 * saves each bot as a business contact with its profile file, stores the list stamped with the
 * time of the sync, and completes the deferred with it; a failure completes it with null.
 */
package app.activity;

import java.util.ArrayList;
import java.util.List;

public final class BotSyncCallback {
    public final Deferred deferred;
    public final SyncSession session;
    public final AppComponent component;

    public BotSyncCallback(Deferred deferred, SyncSession session, AppComponent component) {
        this.deferred = deferred;
        this.session = session;
        this.component = component;
    }

    public void onSuccess(List<String[]> lines) {
        List<String[]> bots = new ArrayList<>();
        try {
            for (String[] line : lines) {
                if ("bot".equals(line[0])) {
                    component.contactManager.saveContact(ContactManager.jidOf(line[1]), line[2], true);
                    component.fileStore.write(line[1], line[2] + "\n" + line[3]);
                    bots.add(new String[] {line[1], line[2], line[3]});
                }
            }
        } catch (java.io.IOException e) {
            onError(e);
            return;
        }
        component.botFetcher.store(component.clock.now(), bots);
        deferred.complete(component.botFetcher.fetch());
    }

    public void onError(Exception error) {
        deferred.complete(null);
    }
}
