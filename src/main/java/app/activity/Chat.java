/*
 * A chat, as ReactionsCache.canHandle and MediaUriList.canHandleRequest take it.
 */
package app.activity;

public class Chat {
    public Chat() {
    }
}
