/*
 * A message's secret (protobuf-lite shape): bit 4 of bitField0_ tells messageSecret_ is set.
 * toBuilder gives a copy to change.
 */
package app.activity;

public class MessageSecret {
    public static final MessageSecret DEFAULT_INSTANCE = new MessageSecret();
    public int bitField0_;
    public byte[] messageSecret_;

    public MessageSecret toBuilder() {
        MessageSecret copy = new MessageSecret();
        copy.bitField0_ = bitField0_;
        copy.messageSecret_ = messageSecret_;
        return copy;
    }
}
