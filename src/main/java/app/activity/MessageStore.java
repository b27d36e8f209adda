/*
 * The message store that screens and refreshable lists hold (messageStoreRef), filled by the
 * MediaUriList injectors.
 */
package app.activity;

public class MessageStore {
    public MessageStore() {
    }
}
