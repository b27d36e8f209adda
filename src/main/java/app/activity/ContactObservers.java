/*
 * The registry of who watches the contacts (ContactManager.observers): ParticipantListeners (e.g.
 * ActionDispatcher) and ParticipantCallbacks (e.g. ChatInfoListener). A saved, renamed, blocked or
 * re-described contact is a change (the set holding that contact, and "added"); a contact the sync
 * drops is unlisted (and "removed"); a group's member removed is unlisted and has left.
 */
package app.activity;

import java.util.Collections;
import java.util.Iterator;

public class ContactObservers extends Observable {
    public void contactChanged(ChatItem jid) {
        Iterator<Observer> iterator = ObserverIterators.observers(this);
        while (iterator.hasNext()) {
            Observer observer = iterator.next();
            if (observer instanceof ParticipantListener) {
                ((ParticipantListener) observer).onParticipantsChanged(Collections.singleton(jid));
            } else if (observer instanceof ParticipantCallback) {
                ((ParticipantCallback) observer).onParticipantAdded(jid);
            }
        }
    }

    public void contactUnlisted(ChatItem jid) {
        Iterator<Observer> iterator = ObserverIterators.observers(this);
        while (iterator.hasNext()) {
            Observer observer = iterator.next();
            if (observer instanceof ParticipantListener) {
                ((ParticipantListener) observer).onParticipantUnlisted(jid);
            } else if (observer instanceof ParticipantCallback) {
                ((ParticipantCallback) observer).onParticipantRemoved(jid);
            }
        }
    }

    public void participantLeft(ChatItem jid) {
        Iterator<Observer> iterator = ObserverIterators.observers(this);
        while (iterator.hasNext()) {
            Observer observer = iterator.next();
            if (observer instanceof ParticipantListener) {
                ((ParticipantListener) observer).onParticipantLeft(jid);
            }
        }
    }

    // Groups: a group's participants changed (ActionDispatcher 21 follows it).
    public void participantsUpdated(ChatItem group) {
        Iterator<Observer> iterator = ObserverIterators.observers(this);
        while (iterator.hasNext()) {
            Observer observer = iterator.next();
            if (observer instanceof ParticipantListener) {
                ((ParticipantListener) observer).onParticipantUpdated(new ChatJid(group.getRawString()));
            }
        }
    }
}
