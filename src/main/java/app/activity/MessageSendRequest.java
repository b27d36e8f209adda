/*
 * A request sent to the server about a message; type 3 asks for a comment's missing parent post
 * (parentKey) again. The other arguments are taken as the callers give them.
 */
package app.activity;

import com.syrinex.jid.UserJid;

public class MessageSendRequest {
    public final MessageInfo parentKey;
    public final int type;

    public MessageSendRequest(UserJid sender, Object unused1, Object key, MessageInfo parentKey, Object unused2, MessageProtoDefaults content, Object unused3, int type, long timestamp) {
        this.parentKey = parentKey;
        this.type = type;
    }
}
