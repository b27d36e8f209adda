/*
 * One contact's status updates as the home status strip shows them: whose they are (jid), the
 * name to show under the circle, and whether all have been seen.
 */
package app.activity;

public class StatusInfo {
    public ChatItem jid;
    public String name;
    public boolean seen;

    public StatusInfo() {
    }
}
