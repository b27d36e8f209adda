/*
 * An event handed to an EventListener: its kind (type), its text and when it was made (time, ms).
 */
package app.activity;

public class OutgoingEvent {
    public int type;
    public String text;
    public long time;
}
