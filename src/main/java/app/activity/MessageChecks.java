/*
 * Kinds of message: a key-exchange (signal) system message, and a message the user cannot answer
 * (a server message or notice).
 */
package app.activity;

public final class MessageChecks {
    private MessageChecks() {
    }

    public static boolean isSignalMessage(MessageData message) {
        return message instanceof SystemEvent && ((SystemEvent) message).signal;
    }

    public static boolean isReadOnly(MessageData message) {
        return message instanceof ServerMessage || message instanceof ServerNotice;
    }
}
