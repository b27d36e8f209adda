/*
 * Told when a contact or participant is added (saved or changed) or removed (registered with
 * ContactObservers), e.g. ChatInfoListener.
 */
package app.activity;

public interface ParticipantCallback extends Observer {
    void onParticipantAdded(ChatItem chatItem);

    void onParticipantRemoved(ChatItem chatItem);
}
