/*
 * A message's content as sent (protobuf-lite shape): its secret; DEFAULT_INSTANCE is the empty one.
 */
package app.activity;

public class MessageProtoDefaults {
    public static final MessageProtoDefaults DEFAULT_INSTANCE = new MessageProtoDefaults();
    public MessageSecret messageSecret;

    public MessageProtoBuilder toBuilder() {
        return new MessageProtoBuilder(this);
    }
}
