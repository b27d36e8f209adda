/*
 * The media part of a message: its state (MediaState).
 */
package app.activity;

public class MessageMedia {
    public MediaState state;
}
