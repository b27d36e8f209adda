/*
 * Tracks what changes in the groups' participants (ChatEventListener type 2): participants named
 * by membership messages wait for their devices to be fetched again, and invites (31), leaves (32)
 * and security-code changes (33) each ask for a participant sync of that kind.
 */
package app.activity;

import com.syrinex.jid.GroupJid;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ParticipantTracker {
    public final StickerSelector executor;
    /** Participants whose devices must be fetched again. */
    public final Set<GroupJid> staleParticipants = ConcurrentHashMap.newKeySet();
    /** The syncs asked for, in order (31 invite, 32 leave, 33 security code). */
    public final List<Integer> syncs = new CopyOnWriteArrayList<>();

    public ParticipantTracker(StickerSelector executor) {
        this.executor = executor;
    }
}
