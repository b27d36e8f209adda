/*
 * What a person row shows: the person, a label (e.g. when they read the message) and the message.
 */
package app.activity;

public final class ChatRowContent {
    public final FacepileEntry entry;
    public final String label;
    public final MessageData media;

    public ChatRowContent(FacepileEntry entry, String label, MessageData media) {
        this.entry = entry;
        this.label = label;
        this.media = media;
    }
}
