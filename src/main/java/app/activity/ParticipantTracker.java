/*
 * Tracks what changes in the groups' participants (ChatEventListener type 2): participants named
 * by membership messages wait for their devices to be fetched again, and invites (31), leaves (32)
 * and security-code changes (33) each ask for a participant sync of that kind. It also tracks
 * contacts in the background (ActionDispatcher type 6): chats maps each tracked contact to whether
 * it is still listed; one who leaves is dropped (34), and the unlisting of a listed one that no
 * host filter names asks for a sync of kind 30.
 */
package app.activity;

import com.syrinex.jid.GroupJid;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ParticipantTracker {
    public final StickerSelector executor;
    /** Participants whose devices must be fetched again. */
    public final Set<GroupJid> staleParticipants = ConcurrentHashMap.newKeySet();
    /** The syncs asked for, in order (30 unlisted, 31 invite, 32 leave, 33 security code). */
    public final List<Integer> syncs = new CopyOnWriteArrayList<>();
    /** The tracked contacts, each with whether it is listed. */
    public final Map<Chat, Boolean> chats = new ConcurrentHashMap<>();
    public final TrackerHost host = new TrackerHost();

    public ParticipantTracker(StickerSelector executor) {
        this.executor = executor;
    }

    /** A tracked contact counts for a sync only while it is listed. */
    public boolean isEligible(Chat jid) {
        return Boolean.TRUE.equals(chats.get(jid));
    }

    /** Tracks jid again as listed (its participants were read again); no jid, nothing. */
    public void refresh(ChatItem jid) {
        if (jid != null) {
            chats.put(jid, Boolean.TRUE);
        }
    }
}
