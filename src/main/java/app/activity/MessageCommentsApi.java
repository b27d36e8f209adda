/*
 * What MessageCommentsManager offers: a post's comment count loaded in the background, the sender
 * of a message as comments name it, and an incoming comment linked to its parent.
 */
package app.activity;

import com.syrinex.jid.UserJid;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MessageCommentsApi {
    void ensureMessageCommentInfoLoadedForParentMessageAsync(MessageData message, Function1<MessageData, Unit> callback);

    UserJid resolveSenderJid(MessageData message);

    void processCommentMessage(MessageWrapper wrapper, MessageData message);
}
