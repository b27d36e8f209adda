/*
 * A pending status check of one chat (chatItem): once the checker (an Eligibility holding a
 * ContactHolder) is ready, DispatchRunnable (code 2) sends the user's status text to the listener
 * (an EventListener).
 */
package app.activity;

public class PendingCheck {
    public Object chatItem;
    public Object checker;
    public Object listener;
}
