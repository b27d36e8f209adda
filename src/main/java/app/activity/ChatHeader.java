/*
 * The chat screen's header: the overlay drawn over it, null when none.
 */
package app.activity;

public class ChatHeader {
    public Object overlay;
}
