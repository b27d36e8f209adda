/*
 * One row of the reactions sheet: a reaction, how many reacted with it, whether you did, who did
 * (facepile entries) and the message it is on.
 */
package app.activity;

import java.util.List;

public final class ReactionItem {
    public final int count;
    public final String label;
    public final boolean isMine;
    public final List<FacepileEntry> contacts;
    public final MessageData media;

    public ReactionItem(int count, String label, boolean isMine, List<FacepileEntry> contacts, MessageData media) {
        this.count = count;
        this.label = label;
        this.isMine = isMine;
        this.contacts = contacts;
        this.media = media;
    }
}
