/*
 * Builds a message's content (MessageProtoDefaults) from a copy of another.
 */
package app.activity;

public class MessageProtoBuilder {
    private final MessageProtoDefaults instance = new MessageProtoDefaults();

    public MessageProtoBuilder(MessageProtoDefaults from) {
        instance.messageSecret = from.messageSecret;
    }

    public void setMessageSecret(MessageSecret secret) {
        instance.messageSecret = secret;
    }

    public MessageProtoDefaults build() {
        return instance;
    }
}
