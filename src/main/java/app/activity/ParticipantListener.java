/*
 * Watches the contacts and participants the app knows (registered with ContactObservers): one was
 * added, updated, left or is no longer listed, or a set of them changed. Every callback does
 * nothing here; ActionDispatcher overrides the ones its targets need.
 */
package app.activity;

import java.util.Set;

public class ParticipantListener implements Observer {
    public void onParticipantAdded(ChatJid chatJid) {
    }

    public void onParticipantUpdated(ChatJid chatJid) {
    }

    public void onParticipantLeft(ChatJid chatJid) {
    }

    public void onParticipantUnlisted(ChatJid chatJid) {
    }

    public void onParticipantsChanged(Set set) {
    }
}
