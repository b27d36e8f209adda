/*
 * A chat, as ReactionsCache.canHandle and MediaUriList.canHandleRequest take it; every jid is one
 * (com.syrinex.jid.Jid extends it), so a chat compares equal to the jid that names it.
 */
package app.activity;

public class Chat {
    public Chat() {
    }
}
