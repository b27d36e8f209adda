/*
 * The base of a reply composer: the jid of the chat it replies to (jidField).
 */
package app.activity;

public class ComposeBase {
    public ChatItem jidField;
}
