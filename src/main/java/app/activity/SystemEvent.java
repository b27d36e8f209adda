/*
 * A system message in a chat (a change of the chat told as a line); signal marks a security-code
 * (key exchange) change.
 */
package app.activity;

public class SystemEvent extends MessageData {
    public boolean signal;
}
