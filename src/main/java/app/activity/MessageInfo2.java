/*
 * The media part of a message: its state (MediaState).
 */
package app.activity;

public class MessageInfo2 {
    public MediaState state;
}
